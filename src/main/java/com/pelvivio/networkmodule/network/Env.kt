package com.pelvivio.networkmodule.network

import com.pelvivio.networkmodule.network.serverConfig.apiserver.*

/**
 * The server environments, each with its US and CA server configs (only the production ones differ by region).
 */
enum class Env(val usServer: IServerConfig, val caServer: IServerConfig = usServer) {
    PROD(IServerConfigImplProd(), IServerConfigImplProdCA()),
    GCP_PROD(IServerConfigImplGCPProdUS(), IServerConfigImplGCPProdCA()),
    GCP_PERF(IServerConfigImplGCPPerf()),
    GCP_QA(IServerConfigImplGCPQA()),
    GCP_REG(IServerConfigImplGCPREG()),
    GCP_UAT(IServerConfigImplGCPUAT()),
    GCP_UAT_PARTIAL(IServerConfigImplGCPUATPartial()),
    INT(IServerConfigImplInt()),
    PERF(IServerConfigImplPERF()),
    QA(IServerConfigImplQA()),
    REG(IServerConfigImplREG()),
    UAT(IServerConfigImplUAT())
}
