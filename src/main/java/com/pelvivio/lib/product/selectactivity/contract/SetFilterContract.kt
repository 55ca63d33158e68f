/*
 * Connects callers to SetFilterActivity through the Activity Result API, passing a ProductsFilter
 * in as a Parcelable extra and reading one back under the same key. A cancelled result, a missing
 * intent or a missing extra all yield null.
 */
package com.pelvivio.lib.product.selectactivity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.pelvivio.lib.product.selectactivity.domain.ProductsFilter
import com.pelvivio.lib.product.selectactivity.view.SetFilterActivity

class SetFilterContract : ActivityResultContract<ProductsFilter, ProductsFilter>(){

    companion object {
        const val EXTRA_FILTER = "com.pelvivio.lib.product.selectactivity.view.SetFilterActivity"
    }

    /**
     * A null input starts the activity with no filter extra.
     */
    override fun createIntent(context: Context, input: ProductsFilter?): Intent {
        return Intent(context, SetFilterActivity::class.java).apply {
            input?.let { putExtra(EXTRA_FILTER, it) }
        }
    }

    /**
     * Only RESULT_OK with an intent that carries the extra produces a filter.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ProductsFilter? {
        return if(intent == null || resultCode != Activity.RESULT_OK){
            null
        } else {
            return if(intent.hasExtra(EXTRA_FILTER)){
                intent.getParcelableExtra(EXTRA_FILTER)
            } else {
                null
            }
        }
    }
}
