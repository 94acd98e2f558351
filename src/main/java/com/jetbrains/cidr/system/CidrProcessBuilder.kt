/*
 * Carries two process options, both false unless the caller sets them.
 */
package com.jetbrains.cidr.system

class CidrProcessBuilder {
  data class Parameters(val isSplitToLines: Boolean = false, val isShortLived: Boolean = false)
}
