/*
 * Exposes the privacy policy URL and an acceptance-log call as LiveData, each started by posting
 * null to a private trigger. switchMap turns every trigger into a fresh liveData coroutine block
 * that calls the repository and emits the outcome, while the URL flow also toggles a shared
 * loading flag. The nested factory builds the view model by reflection.
 */
package com.pelvivio.lib.biz.chat.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.lib.biz.chat.repo.IPrivacyPolicyRepo
import com.pelvivio.lib.network.Result

class PrivacyPolicyVM(
    private val privacyPolicyRepo: IPrivacyPolicyRepo,
    val agencyName: String
) : ViewModel() {

    /**
     * Starts false; it is set true when a URL request is triggered and false after its result is
     * handled, using postValue.
     */
    private val _privacyPolicyLoading = MutableLiveData(false)
    val privacyPolicyLoading: LiveData<Boolean>
        get() = _privacyPolicyLoading


    // Posting any value to this trigger starts a new privacy policy request
    private val _privacyPolicy = MutableLiveData<Void?>()
    /**
     * The block runs only while observed; on Error it emits an empty string, and any other result
     * emits nothing but still clears the loading flag.
     */
    val privacyPolicy: LiveData<String> = _privacyPolicy.switchMap {
        _privacyPolicyLoading.postValue(true)
        liveData {
            val result = privacyPolicyRepo.requestPrivacyPolicyUrl()
            if (result is Result.Success) {
                emit(result.data.privacyPolicyUrl)
            } else if (result is Result.Error) {
                emit("")
            }
            _privacyPolicyLoading.postValue(false)
        }
    }

    private val _privacyPolicyAcceptAnceLogs = MutableLiveData<Void?>()
    val privacyPolicyAcceptAnceLogs: LiveData<Boolean> = _privacyPolicyAcceptAnceLogs.switchMap {
        liveData {
            val result = privacyPolicyRepo.privacyPolicyAcceptAnceLogs()
            if (result is Result.Success) {
                emit(true)
            } else if (result is Result.Error) {
                emit(true)
            }
        }
    }

    fun requestPrivacyPolicy() {
        // Each post re-runs the switchMap transform; several posts before the main thread handles
        // them are merged into one.
        _privacyPolicy.postValue(null)
    }

    fun requestPrivacyPolicyAcceptAnceLogs() {
        _privacyPolicyAcceptAnceLogs.postValue(null)
    }

    fun isPrivacyPolicyLogged() = privacyPolicyRepo.isPrivacyPolicyLogged()

    class PrivacyPolicyVMFactory(
        private val privacyPolicyRepo: IPrivacyPolicyRepo,
        private val agencyName: String
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class needs a constructor taking exactly (IPrivacyPolicyRepo, String),
            // or this throws NoSuchMethodException.
            return modelClass.getDeclaredConstructor(IPrivacyPolicyRepo::class.java, String::class.java)
                .newInstance(privacyPolicyRepo, agencyName)
        }

    }
}
