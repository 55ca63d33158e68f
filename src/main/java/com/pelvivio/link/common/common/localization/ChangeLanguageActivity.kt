/*
 * One row per language from the manager's current list, bound by the inner adapter; a tap on a
 * language other than the current one stores its index through the injected preferences,
 * relaunches the main screen with a restart flag and closes this screen.
 */
package com.pelvivio.link.common.common.localization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.databinding.ActivityChangeLanguageBinding
import com.pelvivio.link.common.databinding.LanguageListItemBinding
import com.pelvivio.link.login.common.showMain
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * The app's language: the languages [LocalizationManager] offers, each named in its own language, the current one
 * checked. Choosing another saves it and restarts the main screen, which reopens the tab it showed.
 */
class ChangeLanguageActivity : BaseActivity(), DIAware {
    override val di: DI by closestDI()
    /**
     * Comes from the closest DI container; the manager needs it to save the chosen index.
     */
    private val itemSP: ItemSharedPreferences by instance()

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ChangeLanguageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        // The adapter reads the manager's list and current locale at bind time and keeps no list
        // of its own.
        binding.languageList.adapter = LanguageAdapter()
    }

    private fun select(index: Int) {
        // The current locale may come from the device language with no saved index, so tapping the
        // checked row still changes nothing.
        if (LocalizationManager.locales[index] == LocalizationManager.currentLocale()) return
        LocalizationManager.saveSelectLocaleIndex(itemSP, index)
        // The flag tells the main screen that it was restarted for a language change; finishing
        // afterwards keeps this screen from staying on the back stack.
        showMain(this, bundleOf("is_restart_by_language_change" to true))
        finish()
    }

    private inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: LanguageListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = LocalizationManager.locales.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LanguageListItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val locale = LocalizationManager.locales[position]
            // The name is in the locale's own language and may start in lower case, e.g. "español"
            // becomes "Español".
            holder.binding.languageName.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
            holder.binding.checkIcon.isVisible = locale == LocalizationManager.currentLocale()
            // The bound position is safe to capture because the list of locales does not change
            // while shown.
            holder.itemView.setOnClickListener { select(position) }
        }
    }
}
