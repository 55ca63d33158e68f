package com.quarolor.chat.repo

/** The data of a reply that carries nothing to read (the server answers an empty object). */
class ServerVoid
