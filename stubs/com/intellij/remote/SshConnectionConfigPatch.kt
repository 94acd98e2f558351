// Stand-in for the IDE platform's SSH connection settings patch: optional values over the defaults.
package com.intellij.remote

data class SshConnectionConfigPatch(
  var proxyCommand: String? = null,
  var serverAliveInterval: Int? = null
)
