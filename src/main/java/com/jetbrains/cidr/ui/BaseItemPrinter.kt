/*
 * An abstract item printer that forwards all class-filter members to the supplied
 * ItemClassPrinterFilter.
 */
package com.jetbrains.cidr.ui

abstract class BaseItemPrinter<E>(classFilter: ItemClassPrinterFilter<E>)
  : ItemClassPrinter<E>, ItemClassPrinterFilter<E> by classFilter
