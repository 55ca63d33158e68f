/*
 * A card-styled search box that matches chat rooms locally and users remotely, then shows both in
 * one list. The host must call init with its parent and view model before the user types, scrolls
 * or taps a result, because the listeners read the lateinit fields. Query changes are throttled
 * into doOnKeywordsChanged, which starts the remote user search and stores local room matches
 * tagged with their keywords. The searchUser observer merges the two only if those keywords still
 * equal the current query. Picking a result or pressing close hides the search through the view
 * model's showSearchView.
 */
package com.pelvivio.lib.biz.chat

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.weidgets.ex.hideKeyboard
import com.pelvivio.lib.arch.weidgets.ex.throttleLatestSearchKeywords
import com.pelvivio.lib.biz.chat.databinding.ChatBizLayoutChatSearchViewBinding
import com.pelvivio.lib.biz.chat.repo.ChatRoomSearchManager
import com.pelvivio.lib.biz.chat.vm.ChatSearchVM
import com.google.android.material.card.MaterialCardView

class ChatSearchView(
    context: Context,
    attrs: AttributeSet
) : MaterialCardView(context, attrs) {

    private lateinit var viewModel: ChatSearchVM
    private lateinit var parent: IChatSearchViewParent

    private val binding = ChatBizLayoutChatSearchViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The supplier reads parent, so it must not be invoked before init assigns it.
     */
    private val chatRoomSearchManager = ChatRoomSearchManager {
        parent.getChatRooms()
    }

    internal val searchResultAdapter: SearchChatRoomListAdapter

    init {

        setCardBackgroundColor(
            resources.getColor(R.color.chat_biz_bg_search_view_not_focused)
        )

        searchResultAdapter = SearchChatRoomListAdapter(
            LayoutInflater.from(context),
            { user ->
                clearSearchAndDismissKeyboard()
                parent.onPrivateChatClicked(user)
            },
            {
                clearSearchAndDismissKeyboard()
                parent.onGroupChatClicked(it.openfireRoomJid)
            }
        )

        binding.searchListView.adapter = searchResultAdapter
        // Every scroll state change hides the keyboard, including the change back to idle, so the
        // list is never left half-covered while browsing.
        binding.searchListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 隐藏键盘（如果有的话）
                binding.searchView.hideKeyboard()
            }
        })

        // The focused colour is kept while the query still has text after focus is lost; only an
        // unfocused, empty box goes back to the unfocused background.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            setCardBackgroundColor(
                resources.getColor(
                    when {
                        hasFocus ||
                                binding.searchView.query?.isNotEmpty() == true
                        -> R.color.chat_biz_white_d
                        else -> R.color.chat_biz_bg_search_view_not_focused
                    }
                )
            )
        }

        binding.searchView.setOnCloseListener {
            // 单击关闭按钮认为是用户想关闭SearchView，返回true
            viewModel.showSearchView(false)
            // Returning true tells SearchView the close was handled, so its default clearing of
            // the text is skipped.
            true
        }
    }

    private fun clearSearchAndDismissKeyboard() {
        viewModel.showSearchView(false)
        // Passing submit as false still fires onQueryTextChange with an empty string, which also
        // empties the adapter's data.
        binding.searchView.setQuery("", false)
        binding.searchView.hideKeyboard()
        binding.searchView.clearFocus()
        // Focus moves to the container so the search field does not stay focused after a result is
        // chosen.
        binding.searchContainer.requestFocus()
    }

    fun init(
        parent: IChatSearchViewParent,
        viewModel: ChatSearchVM,
    ) {
        this.parent = parent
        this.viewModel = viewModel
        this.viewModel.hideLoading()

        // Throws ClassCastException unless the parent is also a LifecycleOwner.
        val lifecycleOwner = parent as LifecycleOwner
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel

        fun doOnKeywordsChanged(keywords: String) {
            // Throttled calls can arrive late. For example, if "ab" is delivered after the user
            // has typed "abc", the keywords no longer match the query, so the search is hidden and
            // no request is made.
            if (binding.searchView.query.trim().isNullOrEmpty()
                || !TextUtils.equals(binding.searchView.query.trim(), keywords)
            ) {
                viewModel.showSearchView(false)
                return
            }

            viewModel.searchUser(keywords)
            // Tagging the room matches with their keywords lets the observer drop matches from an
            // older query.
            viewModel.localSearchResult = keywords to chatRoomSearchManager.searchByKeywords(
                keywords = keywords,
                currentLoginUserJid = parent.getCurrentLoginUserJid()
            )
        }

        val onKeywordsChanged = binding.searchView.throttleLatestSearchKeywords(
            coroutineScope = lifecycleOwner.lifecycleScope,
            destinationFunction = ::doOnKeywordsChanged
        )

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(keywords: String): Boolean {
                // Submitting skips both the throttle and the stale-keyword check and searches at
                // once with the untrimmed text.
                viewModel.searchUser(keywords)
                viewModel.localSearchResult = keywords to chatRoomSearchManager.searchByKeywords(
                    keywords = keywords,
                    currentLoginUserJid = parent.getCurrentLoginUserJid()
                )
                return true
            }

            override fun onQueryTextChange(keywords: String): Boolean {
                val trimmedKeywords = keywords.trim()
                if (trimmedKeywords.isEmpty()) {
                    viewModel.showSearchView(false)
                    // Resetting to an empty pair clears any list still showing from the last
                    // query.
                    searchResultAdapter.dataPair = "" to SearchResult()
                } else {
                    onKeywordsChanged(trimmedKeywords)
                }

                return true
            }
        })

        // 显示搜索结果
        viewModel.searchUser.observe(lifecycleOwner) { (keywords, searchUserResult) ->
            if (TextUtils.equals(binding.searchView.query.trim(), keywords)) {
                // Results are bound only for the current trimmed query. Group chats come from the
                // local matches only when their keywords agree, otherwise the list is empty.
                // Private chats leave out the logged-in user and keep at most the first 5.
                bindSearchResult(
                    keywords = keywords,
                    searchResult = SearchResult(
                        groupChats = viewModel.localSearchResult
                            ?.takeIf { it.first == keywords }
                            ?.second.orEmpty(),
                        privateChats = searchUserResult
                            ?.filter { it.userJid != parent.getCurrentLoginUserJid() }
                            ?.take(5).orEmpty(),
                    )
                )
            } else if (binding.searchView.query.trim().isNullOrEmpty()) {
                viewModel.showSearchView(false)
            }
        }
    }

    fun dismissSearchListWhenTouchOutside(ev: MotionEvent) {
        // This relies on init having run, since viewModel is read here.
        if (viewModel.showSearchView.value == true) {
            // 得到本视图的window coord, 区域之外的单击关闭搜索界面
            val coord = Rect()
            getGlobalVisibleRect(coord)
            // The touch is compared in raw screen coordinates against this card's global visible
            // rectangle, so a tap anywhere outside the card closes the search.
            if (!coord.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                viewModel.showSearchView(false)
            }
        }
    }

    /**
     * Returns true only when the search was showing and has now been hidden, so the caller can
     * tell whether the call did anything.
     */
    fun dismissSearchView(): Boolean = if (viewModel.showSearchView.value == true) {
        viewModel.showSearchView(false)
        true
    } else false

    private fun bindSearchResult(keywords: String, searchResult: SearchResult) {
        searchResultAdapter.currentLoginUserJid = parent.getCurrentLoginUserJid()
        searchResultAdapter.dataPair = keywords to searchResult
    }
}
