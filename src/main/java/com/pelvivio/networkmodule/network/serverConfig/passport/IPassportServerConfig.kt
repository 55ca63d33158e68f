/*
 * Declares one empty passport-settings type for each environment. The interface has no members, so
 * these classes carry no data or behaviour and differ only in their type.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

/** The passport (OAuth sign-in) settings of one environment. */
interface IPassportServerConfig

/**
 * Code can tell these environments apart only by the class itself, for example with an is check.
 */
class IPassportServerConfigProd : IPassportServerConfig

class IPassportServerConfigNotProd : IPassportServerConfig

class IPassportServerConfigGCPPerf : IPassportServerConfig

class IPassportServerConfigGCPProdCA : IPassportServerConfig

class IPassportServerConfigGCPProdUS : IPassportServerConfig

class IPassportServerConfigGCPQA : IPassportServerConfig

class IPassportServerConfigGCPREG : IPassportServerConfig

class IPassportServerConfigGCPUAT : IPassportServerConfig

class IPassportServerConfigUAT : IPassportServerConfig

class IPassportServerConfigInt : IPassportServerConfig

class IPassportServerConfigPERF : IPassportServerConfig

class IPassportServerConfigREG : IPassportServerConfig
