/*
 * Lets the user pick people to start a chat with or add to a chat. A subclass supplies the
 * CreateChatVM. onCreate styles the search card, then hands the default user list from the intent
 * to setup, which binds the view model, connects both adapters to its LiveData streams and routes
 * search input. The private chat, group creation and add-user outcomes each end in handleResult,
 * which returns a CreateChatResp with RESULT_OK and closes the screen. A failed group creation or
 * add shows an error and leaves the screen open.
 */
package com.pelvivio.lib.biz.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.arch.page.ContentPageActivity
import com.pelvivio.lib.arch.weidgets.ActiveToast
import com.pelvivio.lib.arch.weidgets.ErrorHelper
import com.pelvivio.lib.arch.weidgets.ex.hideKeyboard
import com.pelvivio.lib.arch.weidgets.ex.throttleLatestSearchKeywords
import com.pelvivio.lib.arch.weidgets.loadmore.LoadMoreRecyclerView
import com.pelvivio.lib.biz.chat.databinding.ChatActivityCreateChatBinding
import com.pelvivio.lib.biz.chat.repo.model.ChatType
import com.pelvivio.lib.biz.chat.repo.model.ChatUser
import com.pelvivio.lib.biz.chat.repo.model.CreateChatResp
import com.pelvivio.lib.biz.chat.vm.CreateChatVM
import com.pelvivio.lib.network.Result

abstract class BaseChatCreationActivity : ContentPageActivity() {

    /**
     * Intent extra keys used with the calling screen: the default user list is read as a string
     * array list, and the create result and private chat user are written onto the result intent.
     */
    companion object {
        const val KEY_DEFAULT_USER_LIST = "KEY_DEFAULT_USER_LIST"
        const val KEY_CREATE_CHAT_RESULT = "KEY_CREATE_CHAT_RESULT"
        const val KEY_PRIVATE_CHAT_USER = "KEY_PRIVATE_CHAT_USER"
        const val KEY_CHAT_ROOM_JID = "KEY_CHAT_ROOM_JID"
    }

    lateinit var binding: ChatActivityCreateChatBinding
    protected abstract val viewModel: CreateChatVM
    /**
     * Set on every query text change and cleared by the next scroll state change, so each burst of
     * typing hides the keyboard at most once instead of on every scroll.
     */
    private var keyboardShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultUserList = intent.getStringArrayListExtra(KEY_DEFAULT_USER_LIST)
        binding = ChatActivityCreateChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts unfocused; the listener keeps the focused colour while the field has focus or
        // still holds text, so if focus leaves with "ann" typed the card stays focused-dark.
        binding.searchViewLayout.setCardBackgroundColor(resources.getColor(R.color.chat_biz_bg_search_view_not_focused))
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            binding.searchViewLayout.setCardBackgroundColor(
                resources.getColor(
                    if (hasFocus ||
                        !binding.searchView.query.isNullOrEmpty()
                    ) R.color.chat_biz_bg_search_view_focused_dark else R.color.chat_biz_bg_search_view_not_focused
                )
            )
        }
        setup(defaultUserList)
    }

    /**
     * The response and, when given, the private chat user travel on the result intent; finishing
     * straight away delivers them to the caller's activity result.
     */
    private fun handleResult(result: CreateChatResp, privateChatUser: ChatUser? = null) {
        val intent = Intent()
        intent.putExtra(KEY_CREATE_CHAT_RESULT, result)
        privateChatUser?.let {
            intent.putExtra(KEY_PRIVATE_CHAT_USER, privateChatUser)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setup(defaultUserList: List<String>?) {
        binding.lifecycleOwner = this
        binding.parentView = object : LoadMoreRecyclerView.ILoadMoreParentView {
            override fun loadMore() {
                viewModel.loadMoreRequest()
            }
        }
        binding.viewModel = viewModel
        // True when the view model has a non-empty room JID or the intent supplied a non-empty
        // default list; with a null room JID and a null list, both sides resolve to false.
        binding.isAddMember = (viewModel.roomJId?.isNullOrEmpty() ?: true).not() || defaultUserList?.isNullOrEmpty()?.not() ?: false
        binding.onCancelClicked = View.OnClickListener {
            finish()
        }
        binding.onNextClicked = View.OnClickListener {
            viewModel.createOrUpdateChat()
        }
        val selectedChatUserAdapter = SelectedChatUserAdapter(LayoutInflater.from(this)) {
            viewModel.removeUser(it)
        }
        // Rows ask the view model whether a user is a default or already selected, and selection
        // taps go to selectUser.
        val memberAdapter = ChatUserListAdapter(viewModel.currentUserJId, {
            viewModel.isDefaultUser(it)
        }, {
            viewModel.containsUser(it)
        }, {
            viewModel.selectUser(it)
        })
        binding.selectedList.adapter = selectedChatUserAdapter
        binding.list.setAdapter(memberAdapter, true)
        viewModel.selectedUserCount.observe(this) {
        }
        viewModel.selectUser.observe(this) {
            selectedChatUserAdapter.addItem(it)
            binding.selectedList.smoothScrollToPosition(0)
        }
        // Removals made through the view model are passed to the member adapter so its rows
        // reflect the change.
        viewModel.removeUser.observe(this) {
            memberAdapter.onSelectedUserRemoved(it)
        }
        // A first page replaces the whole list, for example after a new search, while later pages
        // are appended.
        viewModel.loadFirstPage.observe(this) {
            memberAdapter.dataList = it
        }
        viewModel.loadNextPage.observe(this) {
            memberAdapter.addMore(it)
        }
        viewModel.loadMoreState.observe(this) {
            binding.list.loadMoreState = it
        }
        // Hide the keyboard once the user starts scrolling the list after typing
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (keyboardShowing) {
                    keyboardShowing = false
                    binding.searchView.hideKeyboard()
                }
            }
        })
        // Typed text goes through this throttled function tied to lifecycleScope so rapid edits
        // don't each start a search; submitting calls searchUser directly.
        val debounceSearch =
            binding.searchView.throttleLatestSearchKeywords(coroutineScope = lifecycleScope) { keywords: String ->
                viewModel.searchUser(keywords)
            }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(keywords: String): Boolean {
                viewModel.searchUser(keywords)
                binding.searchView.hideKeyboard()
                return true
            }

            override fun onQueryTextChange(keywords: String): Boolean {
                keyboardShowing = true
                debounceSearch(keywords)
                return true
            }
        })
        // The private chat result carries the chosen user's JID as its first value and that user
        // as the extra.
        viewModel.createPrivateChat.observe(this) {
            handleResult(CreateChatResp(it.userJid, true, ChatType.PRIVATE.type), it)
        }
        viewModel.createMultiUserChat.observe(this) {
            when (it) {
                is Result.Success -> {
                    // The returned type is forced to CUSTOM, and the existing flag chooses between
                    // the info and the success toast.
                    it.data.type = ChatType.CUSTOM.type
                    if (it.data.existing) {
                        ActiveToast.showInfo(
                            this,
                            resources.getString(R.string.chat_biz_group_exists)
                        )
                    } else {
                        ActiveToast.showSuccess(
                            this,
                            resources.getString(R.string.chat_biz_group_created)
                        )
                    }
                    handleResult(it.data)
                }

                is Result.Error -> {
                    ErrorHelper(this, it.error).showError()
                }
            }
        }
        viewModel.getAddUserToChat().observe(this) {
            when (val second = it.second) {
                is Result.Success -> {
                    // The pair's first value becomes the response's first value, typed CUSTOM.
                    handleResult(CreateChatResp(it.first, true, ChatType.CUSTOM.type))
                }

                is Result.Error -> {
                    ErrorHelper(this, second.error).showError()
                }
            }
        }
        // Runs after every observer is registered, so the first page's data reaches the adapter.
        viewModel.requestFirstPageData()
    }
}
