/*
 * Builds a bottom sheet of tappable text options from actions and an optional title collected
 * before it is shown. Callers add entries with addAction and set a title by text or by resource
 * id. onCreateDialog then inflates the layout, adds a title row if any title text results, and
 * then adds one row per action in insertion order. Tapping a row runs its callback and then
 * dismisses the sheet, while the cancel row only dismisses it. The sheet cannot be hidden by
 * dragging, and its container background is made transparent.
 */
package com.pelvivio.lib.biz.chat.weidgets

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvivio.lib.biz.chat.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Actions and title are read once in onCreateDialog, so they must be set before the dialog is
 * created. A sheet that the system recreates has neither, so it closes.
 */
class OptionsDialog : BottomSheetDialogFragment() {

    /**
     * Appended to by addAction; their order sets the row order.
     */
    private val actions = mutableListOf<OptionAction>()

    /**
     * Title text wins over the resource id when both are set.
     */
    private var optionsTitle : String? = null
    private var optionsTitleId: Int? = null

    fun setOptionsTitleId(@StringRes titleId: Int) {
        this.optionsTitleId = titleId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view =
            View.inflate(context, R.layout.chat_biz_options_dialog, null)
        dialog.setContentView(view)
        // Keep the sheet from being dismissed by dragging it down
        (view.parent as View).apply {
            (layoutParams as CoordinatorLayout.LayoutParams).let {
                when (val behavior = it.behavior) {
                    is BottomSheetBehavior<*> -> {
                        behavior.isHideable = false
                    }
                }
            }
        }

        // Clears the background of the view that holds the inflated layout; a parent that is not a
        // View is left unchanged.
        view.parent.let {
            when (it) {
                is View -> it.setBackgroundColor(Color.TRANSPARENT)
                else -> null
            }
        }

        val sendContent = view.findViewById<LinearLayout>(R.id.options_sheet_content)

        (this.optionsTitle ?: optionsTitleId?.let { resources.getString(it) }
        ?: "").apply {
            if (this.isNotEmpty()) {
                val titleTv = TextView(context)
                // The view is added before layoutParams is read because addView gives it
                // LinearLayout params, and the cast below relies on that order.
                sendContent.addView(titleTv)
                titleTv.text = this
                titleTv.setTextColor(
                    resources.getColor(
                        R.color.chat_biz_text_secondary_l,
                        null
                    )
                )
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                titleTv.layoutParams.run {
                    this as LinearLayout.LayoutParams
                    this.marginStart =
                        resources.getDimensionPixelSize(R.dimen.options_sheet_item_start_margin)
                    this.width = MATCH_PARENT
                    this.height =
                        resources.getDimensionPixelSize(R.dimen.options_sheet_title_height)
                }
                titleTv.gravity = Gravity.START
                titleTv.includeFontPadding = false

                // Uses the same top and bottom padding as each option row.
                resources.getDimensionPixelSize(R.dimen.options_sheet_item_vertical_padding)
                    .let {
                        titleTv.setPadding(0, it, 0, it)
                    }
            }
        }

        // One row per action in list order; an empty list leaves only the title row, if any, and
        // the cancel row.
        actions.forEach { action ->
            val item = TextView(context)
            sendContent.addView(item)
            item.text = resources.getString(action.titleId)
            item.setTextColor(resources.getColor(action.titleColorId, null))
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            item.layoutParams.run {
                this as LinearLayout.LayoutParams
                this.width = MATCH_PARENT
                this.height =
                    resources.getDimensionPixelSize(R.dimen.options_sheet_item_height)
                this.marginStart =
                    resources.getDimensionPixelSize(R.dimen.options_sheet_item_start_margin)
            }
            item.gravity = Gravity.START

            resources.getDimensionPixelSize(R.dimen.options_sheet_item_vertical_padding)
                .let {
                    item.setPadding(0, it, 0, it)
                }

            item.includeFontPadding = false
            // The callback runs before dismiss, and a null callback still dismisses.
            item.setOnClickListener {
                action.action?.invoke()
                dismiss()
            }
        }
        val cancel = view.findViewById<TextView>(R.id.options_sheet_cancel)
        cancel.setOnClickListener {
            dismiss()
        }
        return dialog

    }

    /**
     * Only non-null callbacks can be added here, though OptionAction allows null.
     */
    fun addAction(
        @StringRes titleId: Int,
        @ColorRes colorResId: Int,
        action: () -> Unit
    ) {
        actions.add(OptionAction(titleId, colorResId, action))
    }

    /**
     * Passing null falls back to the title id, if one is set.
     */
    fun setOptionsTitle(title: String?) {
        this.optionsTitle = title
    }
}
