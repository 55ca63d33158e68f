package com.pelvivio.lib.network
