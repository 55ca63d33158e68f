/*
 * Turns a search for products (name, page, selected categories, optional location) into a paged
 * request, sends it through a lazily created remote service and wraps the paged reply in a Result.
 * Both search methods first turn the categories into product-ID and category-ID filters, then
 * differ in which service they call and which type filters they send. The provider's isAgencyCCM
 * flag decides both the category handling and the type filters. A non-success reply or a thrown
 * exception becomes Result.Error instead of escaping to the caller.
 */
package com.pelvivio.lib.product.selectactivity.repo

import android.util.Log
import com.pelvivio.lib.network.RecordsEntity
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.product.selectactivity.ProductServiceProvider
import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import com.pelvivio.lib.product.selectactivity.domain.Product
import com.pelvivio.lib.product.selectactivity.domain.ProductItemType
import com.pelvivio.lib.product.selectactivity.service.ChatActivityReq
import com.pelvivio.lib.product.selectactivity.service.IChatActivityService
import com.pelvivio.lib.product.selectactivity.service.IProductService
import com.pelvivio.lib.product.selectactivity.service.ProductPaginationReq
import java.util.Calendar
import java.util.TimeZone

class ProductRepo: IProductRepo {

    /**
     * Built from the shared provider on first access, so no service is created until a search
     * runs.
     */
    private val composeProductService by lazy {
        ProductServiceProvider.sharedProvider.createCallerService(IProductService::class.java)
    }
    private val chatActivityService by lazy {
        ProductServiceProvider.sharedProvider.createCallerService(IChatActivityService::class.java)
    }

    /** For compose UI **/
    override suspend fun searchComposeProducts(
        name: String?, page: Int, categories: List<Category>,
        location: Location?
    ): Result<RecordsEntity<Product>> {
        Log.i(TAG, "search products for page=$page.")
        val isAgencyCCM = ProductServiceProvider.sharedProvider.isAgencyCCM
        // Example: with isAgencyCCM false and categories [A, B], both filters are null. With a
        // single category whose id is 5 and whose productIds are [7, 8], the result is ([7, 8],
        // [5]). With isAgencyCCM true, every selected category is merged, however many there are.
        val (productIds, classCategoryIDs) = if (isAgencyCCM.not() && (categories.size > 1)) {
            listOf(null, null)  // For all categories
        } else {
            val requestCategoryIDs = ArrayList<Long>()
            val requestProductIDs = ArrayList<Long>()
            categories.forEach { category ->
                requestCategoryIDs.add(category.id)
                category.productIds?.forEach { requestProductIDs.add(it) }
            }
            // The product-ID filter becomes null when no selected category carries product IDs.
            // The category-ID list is always non-null here, and is empty when categories is empty.
            listOf<List<Long>?>(
                if (requestProductIDs.isEmpty()) null else requestProductIDs,
                requestCategoryIDs
            )   // Pick up the selected category.
        }
        val categoryProductIds = categories.map { it.productIds }
        // Activity and program types are requested only when isAgencyCCM is false; otherwise no
        // type list is sent.
        val productTypeIds = if (isAgencyCCM.not()) listOf(ProductItemType.ACTIVITY.value, ProductItemType.PROGRAM.value) else null
        try {
            val activitiesReq = ProductPaginationReq(name, productTypeIds, productIds, classCategoryIDs, page, location?.id)
            val result = composeProductService.searchProducts(activitiesReq)
            // These counts default to 0 when the reply has no data and are used only for the log
            // line below.
            val currentSize = result.data?.size ?: 0
            val totalSize = result.data?.total ?: 0
            val currentPage = result.data?.current ?: 0
            val totalPages = result.data?.pages ?: 0
            Log.i(TAG, "<=== provideSize=$currentSize, total=$totalSize, currentPage=$currentPage / totalPages=$totalPages")
            // A successful reply with null data yields an empty page that echoes the requested
            // page number. A failed reply carries the server message inside an Exception.
            return if (result.isSuccess) Result.Success(
                result.data ?: RecordsEntity<Product>(emptyList(), 0, 0, page, null, 0)
            ) else Result.Error(Exception(result.message))
        } catch (ex: Exception) {
            Log.e(TAG, "loadLocations", ex)
            return Result.Error(ex)
        }
    }
    /**
     * Uses the same category-to-filter rule as searchComposeProducts, then adds bookable types and
     * the provider's current timestamp, and queries the chat activity service.
     */
    override suspend fun searchChatActivities(
        name: String?, page: Int, categories: List<Category>,
        location: Location?
    ): Result<RecordsEntity<Product>> {
        Log.i(TAG, "search products for page=$page.")
        val isAgencyCCM = ProductServiceProvider.sharedProvider.isAgencyCCM
        val (productIds, classCategoryIDs) = if (isAgencyCCM.not() && (categories.size > 1)) {
            listOf(null, null)  // For all categories
        } else {
            val requestCategoryIDs = ArrayList<Long>()
            val requestProductIDs = ArrayList<Long>()
            categories.forEach { category ->
                requestCategoryIDs.add(category.id)
                category.productIds?.forEach { requestProductIDs.add(it) }
            }
            listOf<List<Long>?>(
                if (requestProductIDs.isEmpty()) null else requestProductIDs,
                requestCategoryIDs
            )   // Pick up the selected category.
        }
        val categoryProductIds = categories.map { it.productIds }
        val cal = Calendar.getInstance()
        val timeZone = ProductServiceProvider.sharedProvider.serverTimeZone
        cal.timeZone = TimeZone.getTimeZone(timeZone)
        try {
            // Bookable types are [1] when isAgencyCCM is false and [1, 3] when it is true.
            val bookableTypes = if (isAgencyCCM.not()) listOf(1) else listOf(1, 3)
            // Non-CCM searches request only activities, while CCM searches request only sessions.
            val productTypeIds = if (isAgencyCCM.not()) listOf(ProductItemType.ACTIVITY.value)
            else listOf(ProductItemType.SESSION.value)
            // The timestamp comes from the shared provider, not the device clock, and is sent with
            // the request.
            val currentTimestamp = ProductServiceProvider.sharedProvider.currentTimestamp()
            val activitiesReq = ChatActivityReq(name, productTypeIds, productIds,
                bookableTypes, currentTimestamp,
                classCategoryIDs, page, location?.id)
            val result = chatActivityService.searchProducts(activitiesReq)
            val currentSize = result.data?.size ?: 0
            val totalSize = result.data?.total ?: 0
            val currentPage = result.data?.current ?: 0
            val totalPages = result.data?.pages ?: 0
            Log.i(TAG, "<=== provideSize=$currentSize, total=$totalSize, currentPage=$currentPage / totalPages=$totalPages")
            return if (result.isSuccess) Result.Success(
                result.data ?: RecordsEntity<Product>(emptyList(), 0, 0, page, null, 0)
            ) else Result.Error(Exception(result.message))
        } catch (ex: Exception) {
            Log.e(TAG, "loadLocations", ex)
            return Result.Error(ex)
        }
    }

    companion object {
        private const val TAG = "ProductRepo"
    }
}
