package com.pelvivio.lib.biz.chat.weidgets
