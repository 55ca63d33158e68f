package com.pelvivio.securitylog.logger

/**
 * Names the app in every security log line: its name and version.
 */
class BasicLoggerConfig(val appName: String, val appVersion: String)
