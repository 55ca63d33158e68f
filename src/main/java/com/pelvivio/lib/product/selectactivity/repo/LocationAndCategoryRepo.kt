/*
 * Fetches activity categories and locations from a lazily created service and turns each response
 * into a Result. loadCategoriesAndLocations runs both loaders concurrently in one coroutine scope.
 * It writes both lists into the cache only when both succeed, and otherwise maps the failure to an
 * error. The category type and location filter that are requested depend on whether the shared
 * provider reports a CCM agency. Exceptions from the service are logged and returned as errors,
 * not thrown.
 */
package com.pelvivio.lib.product.selectactivity.repo

import android.util.Log
import com.pelvivio.lib.network.ErrorStringException
import com.pelvivio.lib.network.Result
import com.pelvivio.lib.network.SessionOutException
import com.pelvivio.lib.product.core.R
import com.pelvivio.lib.product.selectactivity.ProductServiceProvider
import com.pelvivio.lib.product.selectactivity.domain.Category
import com.pelvivio.lib.product.selectactivity.domain.Location
import com.pelvivio.lib.product.selectactivity.domain.LocationType
import com.pelvivio.lib.product.selectactivity.service.ICategoryLocationService
import com.pelvivio.lib.product.selectactivity.vm.CategoryAndLocationCache
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

class LocationAndCategoryRepo(): ILocationAndCategoryRepo {

    companion object {
        private const val TAG = "PostRepo"
    }

    /**
     * Created on first access, so the shared provider must be ready before the first load; later
     * calls reuse the same service.
     */
    private val categoryService : ICategoryLocationService by lazy{
        ProductServiceProvider.sharedProvider.createCallerService(
            ICategoryLocationService::class.java,
        )
    }

    override suspend fun loadCategoriesAndLocations(cache : CategoryAndLocationCache): Result<Boolean> {
        // Load categories and locations concurrently
        return coroutineScope {

            // Both requests start before either is awaited; each loader catches its own
            // exceptions, so the awaits yield Results rather than throwing.
            val categoriesDef = async { loadCategories() }
            val locationsDef = async { loadLocations() }

            // Wait for both tasks to complete
            val categories = categoriesDef.await()
            val locations = locationsDef.await()

            if (categories is Result.Success && locations is Result.Success) {
                // The cache is written only when both lists arrived; if either failed, neither
                // field changes.
                cache.categories = categories.data
                cache.locations = locations.data

                Result.Success(true)

            }else{
                Log.e(TAG, "<--- Server error to load categories and locations.")

                // The categories error is checked first: if categories failed with HTTP 500 and
                // locations with 401, the 500 is picked and the generic message is returned, not a
                // session-out error.
                val httpException = (categories as? Result.Error)?.error as? HttpException
                    ?: (locations as? Result.Error)?.error as? HttpException

                // Non-HTTP failures and any status other than 401 map to the generic preload
                // message; status 401 keeps its code and message in SessionOutException.
                return@coroutineScope if (httpException == null || httpException.code() != 401) {
                    Result.Error(
                        ErrorStringException(R.string.products_err_pre_load),
                    )
                } else {
                    Result.Error(
                        SessionOutException(
                            code = "${httpException.code()}",
                            message = httpException.message()
                        ),
                    )
                }
            }
        }
    }

    // SEASON categories for CCM agencies, ACTIVITY categories otherwise
    override suspend fun loadCategories(): Result<List<Category>> {
        return try {
            val response = categoryService.loadCategories(
                if (ProductServiceProvider.sharedProvider.isAgencyCCM) {
                    "SEASON"
                }
                else{
                    "ACTIVITY"
                }
            )
            if (response.isSuccess) {
                // A successful response with null data or null records yields an empty list, not
                // an error.
                Result.Success(response.data?.records?: emptyList())
            } else {
                Result.Error(
                    ErrorStringException(R.string.products_err_pre_load),
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "loadCategories", e)
            // Exceptions thrown by the service, such as Retrofit's HttpException, are returned
            // unchanged, and loadCategoriesAndLocations inspects them for status 401.
            Result.Error(e)
        }
    }

    // all locations for CCM agencies, facilities otherwise
    override suspend fun loadLocations(): Result<List<Location>> {
        return try {

            val response = categoryService.loadLocations(
                if (ProductServiceProvider.sharedProvider.isAgencyCCM) {
                    null    // 不过滤
                }
                else{
                    // Non-CCM agencies request only facility locations, sent as the enum value in
                    // string form.
                    LocationType.FACILITY.value.toString()
                }
            )
            if (response.isSuccess) {
                Result.Success(response.data?.records ?: emptyList())
            } else {
                Result.Error(
                    ErrorStringException(R.string.products_err_pre_load),
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "loadLocations", e)
            Result.Error(e)
        }
    }
}
