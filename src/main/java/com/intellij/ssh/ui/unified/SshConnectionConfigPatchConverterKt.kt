@file:JvmName("SshConnectionConfigPatchConverterKt")

package com.intellij.ssh.ui.unified

import com.intellij.openapi.diagnostic.logger

/**
 * The logger category comes from SshConnectionConfigPatchConverter, so output is grouped under
 * that class.
 */
private val LOG = logger<SshConnectionConfigPatchConverter>()
