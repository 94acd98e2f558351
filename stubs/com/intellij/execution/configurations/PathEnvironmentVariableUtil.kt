// Stand-in for the IDE platform's PATH helper: finds an executable file on PATH.
package com.intellij.execution.configurations

import java.io.File

object PathEnvironmentVariableUtil {
  @JvmStatic
  fun findInPath(fileBaseName: String): File? = System.getenv("PATH").orEmpty().split(File.pathSeparator)
    .filter { it.isNotEmpty() }.map { File(it, fileBaseName) }.firstOrNull { it.isFile && it.canExecute() }
}
