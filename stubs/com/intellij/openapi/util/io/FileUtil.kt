// Stand-in for the IDE platform's file helpers: compares files by their normalized absolute paths.
package com.intellij.openapi.util.io

import java.io.File

object FileUtil {
  @JvmStatic
  fun filesEqual(file1: File?, file2: File?): Boolean = file1?.absoluteFile?.normalize() == file2?.absoluteFile?.normalize()
}
