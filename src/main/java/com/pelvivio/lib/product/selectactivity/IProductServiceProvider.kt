/*
 * Implementations supply created services, a color config, a flag, a time zone and timestamps.
 */
package com.pelvivio.lib.product.selectactivity

interface IProductServiceProvider {

	fun<T> createCallerService(classType: Class<T>): T

	fun colorConfig(): IColorConfig

	val isAgencyCCM:Boolean

	val serverTimeZone:String

	fun currentTimestamp():Long

}
