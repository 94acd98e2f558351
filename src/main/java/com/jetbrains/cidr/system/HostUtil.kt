/*
 * Picks output reader options for a process from its builder parameters, and reads an integer
 * timeout from advanced settings.
 */
package com.jetbrains.cidr.system

import com.intellij.openapi.options.advanced.AdvancedSettings
import com.intellij.util.io.BaseOutputReader

private const val readEnvironmentFileTimeoutSetting = "cidr.util.read.env.file.timeout"

fun readerOptions(parameters: CidrProcessBuilder.Parameters,
                               delegate: BaseOutputReader.Options): BaseOutputReader.Options {
  // The wrappers stack: if both flags are set, lines are split with the delegate's policy replaced
  // by blocking. If neither is set, the delegate is returned unchanged.
  if (parameters.isSplitToLines) {
    val options: BaseOutputReader.Options = SplitLinesReaderOptions(delegate)
    return if (parameters.isShortLived) BlockingPolicyReaderOptions(options) else options
  }
  else {
    return if (parameters.isShortLived) BlockingPolicyReaderOptions(delegate) else delegate
  }
}

fun getReadEnvironmentFileTimeoutMs(): Int {
  return AdvancedSettings.getInt(readEnvironmentFileTimeoutSetting)
}
