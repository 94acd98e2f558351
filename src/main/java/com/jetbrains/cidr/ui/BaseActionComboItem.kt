/*
 * An abstract item type that is both a BaseComboItem built from a value and an ActionComboItem.
 */
package com.jetbrains.cidr.ui

abstract class BaseActionComboItem(value: Any) : BaseComboItem(value), ActionComboItem
