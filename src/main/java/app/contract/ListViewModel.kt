/*
 * Loads page 0 of the inbox documents when created and on every refresh, and publishes the unread
 * count and the document list on success. emptyVisible combines the list with the inherited
 * loading value, so the empty text only shows once a load has finished with no documents.
 */
package app.contract

import account.AccountRepository
import account.runOnMainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ResultStatus
import app.billing2.InboxInfo
import app.billing2.InboxItem
import app.res.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The online inbox's document list (fragment_inbox_list): the documents of the first page, the
 * number of unread ones, and pull to refresh.
 */
class ListViewModel(private val repository: AccountRepository) : BaseViewModel() {

    private val _items = MutableLiveData<List<InboxItem>>()
    val items: LiveData<List<InboxItem>> = _items

    private val _unread = MutableLiveData<Int>()
    val unread: LiveData<Int> = _unread

    /** The empty text shows when a load finished without documents. */
    val emptyVisible = MediatorLiveData<Boolean>().apply {
        // Recomputed from both sources because either can change last. For example, an empty list
        // that arrives while loading is true stays hidden until loading turns false.
        addSource(_items) { value = it.isEmpty() && loading.value != true }
        addSource(loading) { value = _items.value?.isEmpty() == true && it != true }
    }

    /** The swipe-to-refresh action. */
    val onRefresh: () -> Unit = { load() }

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            loading.value = true
            repository.fetchInboxDocuments(0) { runOnMainThread {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        val inbox = it.data as InboxInfo?
                        _unread.value = inbox?.unread ?: 0
                        _items.value = inbox?.items ?: emptyList()
                        loading.value = false
                    }
                    ResultStatus.ERROR -> {
                        handleError(it.exception, it.errors)
                        loading.value = false
                    }
                    else -> {}
                }
            } }
        }
    }

}
