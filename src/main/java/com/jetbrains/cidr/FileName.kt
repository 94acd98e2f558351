/*
 * A value pairing a file's name with its path, equal only when both match.
 */
package com.jetbrains.cidr

data class FileName(val name: String, val path: String)
