/*
 * Shows the idiom words from HowIdiomWordHelper in a paged RecyclerView list and lets the user
 * search them, filter them by show status, change one word's status, or show or hide all words at
 * once. Each page is read off the main thread by slicing the full filtered or searched list,
 * starting at the adapter's current item count, and the result is applied on the main thread. The
 * fields searchKeyword, filterType, currentPage, isLoading and hasMoreData hold the paging state
 * that these methods share. Every refresh path resets that state, cancels the running page
 * request, clears the adapter and loads again.
 */
package com.jalnezo.widget.interesting.fragment

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog
import com.jalnezo.comm.widget.global.extend.HowIdiomWordHelper
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import com.jalnezo.jni.RaccoonComm
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingFragmentHotWordManageBinding
import com.xxxlin.core.utils.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AccountHelper
import unnamed.BaseBindingFragment
import unnamed.HotWordItem
import unnamed.WindowUtils

/**
 * 成语管理
 * 采用分页加载方式
 */
class HotWordManageFragment : BaseBindingFragment<AppwidgetInterestingFragmentHotWordManageBinding>(),
    Toolbar.OnMenuItemClickListener,
    HotWordManageAdapter.OnItemClickListener {

    companion object {
        // 每页加载的数据量
        private const val PAGE_SIZE = 20
    }

    /**
     * Read once in initData and shown only in the header by refreshFilterText; searching and
     * filtering do not change it, and paging does not use it.
     */
    private var wordTotalCount = 0
    private lateinit var adapter: HotWordManageAdapter
    /**
     * Holds every background request of this view; it is created in initViews and disposed in
     * onDestroyView, so pending results are dropped instead of reaching the binding.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    
    // 分页相关
    private var currentPage = 0 // 当前页码
    /**
     * Set before a page request starts and cleared when it finishes, fails or is cancelled; while
     * it is set, scroll events and loadMoreData do nothing, so a page is never requested twice at
     * once.
     */
    private var isLoading = false // 是否正在加载
    /**
     * Turns false once a page comes back empty or shorter than PAGE_SIZE; only the refresh methods
     * set it back to true.
     */
    private var hasMoreData = true // 是否还有更多数据
    private var searchKeyword = "" // 搜索关键词
    /**
     * Kept apart from compositeDisposable so the refresh methods can cancel only the page request
     * and leave other work running.
     */
    private var pageLoad: Disposable? = null // 正在进行的分页请求

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
    }

    override fun onInit() {
        if (activity != null) {
            WindowUtils.getStatusBarApi()
                .setLightStatusBar(activity, true)
        }
        vb.toolbar.setOnMenuItemClickListener(this)
        vb.toolbar.inflateMenu(R.menu.menu_hot_word)

        // initViews has to run first, because initData calls loadMoreData, which reads the adapter
        // and compositeDisposable that initViews creates; refreshFilterText needs the count that
        // initData reads.
        initViews()
        initData()
        refreshFilterText()
    }

    /**
     * Opens HotWordDetailFragment in SDKFunctionActivity and passes the tapped word under the
     * "word" extra, together with this widget's system id and serial id.
     */
    override fun onEntryDetail(word: String) {
        val intent = CyIntent()
        intent.from = "ui"
        intent.systemWidgetId = systemWidgetId
        intent.widgetSerialId = getWidgetSerialId()
        intent.putExtra("word", word)
        SDKFunctionActivity.launchFragment(requireContext(), intent, HotWordDetailFragment::class.java)
    }

    /**
     * Stores the new status through HowIdiomWordHelper, then fixes the visible list without
     * reloading it: a word whose new status no longer matches the active filter is removed, and
     * any other word only has its row updated. Example: with filterType 0, switching a word to
     * status 1 removes it, while with filterType -1 no row is ever removed.
     */
    override fun onStatusChanged(word: String, newStatus: Int) {
        HowIdiomWordHelper.updateWordShowStatus(word, newStatus)

        when (filterType) {
            /**显示所有*/
            -1 -> {
                adapter.updateItemStatus(word, newStatus)
            }
            /** 仅显示显示*/
            0 -> {
                if (newStatus == 1) {
                    adapter.removeItem(word)
                } else {
                    adapter.updateItemStatus(word, newStatus)
                }
            }
            /** 仅显示隐藏*/
            1 -> {
                if (newStatus == 0) {
                    adapter.removeItem(word)
                } else {
                    adapter.updateItemStatus(word, newStatus)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // When RaccoonComm.validVip returns false for the current account, every menu click is
        // consumed by returning true and no action runs.
        if (RaccoonComm.validVip(AccountHelper.getAccount(context)).not()) {
            return true
        }
        when (item.itemId) {
            R.id.search_btn -> {
                showSearchDialog()
                return true
            }

            R.id.reload_btn -> {
                reloadAllData()
                return true
            }

            R.id.filter_btn -> {
                // The popup is anchored to the toolbar view with id more_btn, not to the item that
                // was clicked.
                showFilterPopupMenu(vb.toolbar.findViewById(R.id.more_btn))
                return true
            }

            R.id.all_show_btn -> {
                showAllWordsConfirmDialog()
                return true
            }

            R.id.all_hide_btn -> {
                hideAllWordsConfirmDialog()
                return true
            }
        }
        return false
    }

    /**
     * Its three values equal the item ids added in showFilterPopupMenu, so a clicked id is stored
     * here unchanged and passed directly to HowIdiomWordHelper.
     */
    private var filterType = -1  // -1全部 0显示 1隐藏

    private fun initViews() {
        compositeDisposable = CompositeDisposable()
        adapter = HotWordManageAdapter()
        adapter.setOnItemStatusChangeListener(this)
        
        val layoutManager = LinearLayoutManager(context)
        vb.recyclerView.layoutManager = layoutManager
        vb.recyclerView.adapter = adapter
        
        // 添加滚动监听，实现上拉加载更多
        vb.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                if (isLoading || !hasMoreData) return
                
                (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                    val visibleItemCount = it.childCount
                    val totalItemCount = it.itemCount
                    val firstVisibleItem = it.findFirstVisibleItemPosition()
                    // Example: with 20 items loaded, 6 of them visible and the first visible item
                    // at position 9, 9 + 6 = 15 reaches 20 - 5, so the next page is requested
                    // before the end of the list is reached.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - 5) { // 提前5个item开始加载
                        loadMoreData()
                    }
                }
            }
        })
    }
    
    private fun initData() {
        HowIdiomWordHelper.init()
        // Read once, after init, for the header text only.
        wordTotalCount = HowIdiomWordHelper.getTotalCount()
        loadMoreData()
    }
    
    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        if (isLoading || !hasMoreData) return
        
        // Set synchronously, before the background work starts, so scroll events that arrive while
        // the page is being read stop at the guard above.
        isLoading = true
        // The next page starts after the items already shown, so a word that a status change took
        // out of the list is not skipped.
        val startIndex = adapter.itemCount
        
        compositeDisposable.add(
            Single.fromCallable {
                // An empty keyword selects the plain filtered list; any other keyword is also
                // narrowed by filterType, so search and filter combine.
                val allWords = if (searchKeyword.isEmpty()) {
                    HowIdiomWordHelper.getWordsByFilter(filterType)
                } else {
                    HowIdiomWordHelper.searchWordsByFilter(searchKeyword, filterType)
                }
                // Paging slices a full list fetched on every call. Example with PAGE_SIZE 20: after
                // 40 items the page covers indices 40 until 60, and with 45 words endIndex is cut to
                // 45, giving 5 items.
                val endIndex = minOf(startIndex + PAGE_SIZE, allWords.size)
                // A start index at or past the end gives an empty list, which onDataLoaded treats
                // as the end of the data.
                if (startIndex >= allWords.size) {
                    ArrayList<HotWordItem>()
                } else {
                    allWords.subList(startIndex, endIndex)
                }
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> onDataLoaded(data) },
                    { throwable -> onDataLoadError(throwable) }
                ).also { pageLoad = it }
        )
    }

    private fun onDataLoaded(data: List<HotWordItem>) {
        isLoading = false
        // Example: with 40 matching words, the second page has exactly 20 items and hasMoreData
        // stays true; the third load starts at 40, comes back empty and ends paging, and because
        // currentPage is then 2 the list stays visible instead of the empty view.
        if (data.isEmpty()) {
            hasMoreData = false
            // 如果是第一页且没有数据，显示空视图
            if (currentPage == 0) {
                updateEmptyViewVisibility(true)
            }
        } else {
            updateEmptyViewVisibility(false)
            // The first page replaces the adapter content and later pages are appended;
            // currentPage counts only successful, non-empty pages.
            if (currentPage == 0) {
                adapter.submitList(data)
            } else {
                adapter.addItems(data)
            }
            currentPage++
            // 如果返回的数据少于页大小，说明没有更多数据了
            if (data.size < PAGE_SIZE) {
                hasMoreData = false
            }
        }
    }

    private fun onDataLoadError(throwable: Throwable) {
        // hasMoreData is left unchanged, so a later scroll can request the same page again.
        isLoading = false
        // 加载失败时，如果是第一页，显示空视图
        if (currentPage == 0) {
            updateEmptyViewVisibility(true)
        }
        throwable.printStackTrace()
    }
    
    /**
     * 刷新数据（重置分页状态）
     */
    private fun refreshData(keyword: String) {
        searchKeyword = keyword
        currentPage = 0
        hasMoreData = true
        // An older request still running is cancelled, so its result cannot land on the new list.
        pageLoad?.dispose()
        // isLoading is cleared by hand because the cancelled request never reaches onDataLoaded or
        // onDataLoadError, which would otherwise clear it.
        isLoading = false
        // Clearing the adapter makes the next startIndex 0, and with currentPage at 0 the first
        // page replaces the list.
        adapter.submitList(ArrayList())
        updateEmptyViewVisibility(false)
        loadMoreData()
    }
    
    /**
     * 刷新数据（不更新搜索关键词）
     */
    private fun refreshDataWithFilter() {
        // Does the same reset as refreshData but keeps the current searchKeyword, so a filter
        // change or a bulk status change reloads within the active search.
        currentPage = 0
        hasMoreData = true
        pageLoad?.dispose()
        isLoading = false
        adapter.submitList(ArrayList())
        updateEmptyViewVisibility(false)
        loadMoreData()
    }

    private fun refreshFilterText() {
        val filterName = when (filterType) {
            /** 仅显示显示*/
            0 -> "仅显示「显示词汇」"
            /** 仅显示隐藏*/
            1 -> "仅显示「隐藏词汇」"
            /**显示所有*/
            else -> "显示全部词汇"
        }
        // The count in the header is the total read in initData and does not follow the filter or
        // the search.
        vb.detailInfoTv.text = "共收录${wordTotalCount}个词汇 | $filterName"
    }

    private fun reloadAllData() {
        // Clears both the filter and the keyword, unlike refreshDataWithFilter, which keeps the
        // keyword.
        filterType = -1
        refreshFilterText()
        refreshData("")
    }

    private fun showFilterPopupMenu(anchor: View) {
        val popupMenu = PopupMenu(context, anchor)
        popupMenu.menu.add(0, -1, 0, "显示全部词汇")
        popupMenu.menu.add(0, 0, 1, "仅显示「显示词汇」")
        popupMenu.menu.add(0, 1, 2, "仅显示「隐藏词汇」")

        // 根据当前状态设置选中的菜单项
        popupMenu.menu.findItem(filterType)?.isChecked = true

        popupMenu.setOnMenuItemClickListener { item ->
            val newFilterType = item.itemId
            // Picking the filter that is already active changes nothing and triggers no reload.
            if (newFilterType != filterType) {
                filterType = newFilterType
                refreshFilterText()
                refreshDataWithFilter()
            }
            true
        }
        popupMenu.show()
    }

    private fun showSearchDialog() {
        CommAlertDialog(requireContext(), true)
            .setTitle("搜索成语")
            .showEditText(true)
            .setEditTextHint("输入成语或拼音")
            .setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
            .setFirstBtn(R.string.cancel, { dialog, view ->
                dialog.dismiss()
            })
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setSecondlyBtn(R.string.done, { dialog, view ->
                val inputText = dialog.editText.text.toString().trim { it <= ' ' }
                // The input is trimmed of spaces and control characters; if nothing is left,
                // refreshData gets an empty keyword, which returns to the unsearched list under
                // the current filter.
                refreshData(inputText)
                dialog.dismiss()
            })
            .show()
    }

    private fun showAllWordsConfirmDialog() {
        CommAlertDialog(requireContext(), true)
            .setTitle("显示所有词汇")
            .setMessage("确定要显示所有被隐藏的词汇吗？")
            .setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
            .setFirstBtn(R.string.cancel, { dialog, view ->
                dialog.dismiss()
            })
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setSecondlyBtn(R.string.ok, { dialog, view ->
                showAllWords()
                dialog.dismiss()
            })
            .show()
    }

    private fun hideAllWordsConfirmDialog() {
        CommAlertDialog(requireContext(), true)
            .setTitle("隐藏所有词汇")
            .setMessage("确定要隐藏所有词汇吗？小组件将不再显示任何成语。")
            .setFirstBtnStyle(CommAlertDialog.BtnStyle.STROKE)
            .setFirstBtn(R.string.cancel, { dialog, view ->
                dialog.dismiss()
            })
            .setSecondlyBtnStyle(CommAlertDialog.BtnStyle.SOLID)
            .setSecondlyBtn(R.string.ok, { dialog, view ->
                hideAllWords()
                dialog.dismiss()
            })
            .show()
    }

    /**
     * The bulk update runs on a computation thread, and the list reloads with the current filter
     * and keyword only after the update succeeds, so the rows show the new statuses. If the update
     * fails, the list stays as it was and a toast is shown.
     */
    private fun showAllWords() {
        compositeDisposable.add(
            Single.fromCallable {
                HowIdiomWordHelper.showAllWords()
            }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        refreshDataWithFilter()
                        ToastUtils.show("已显示所有词汇")
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        ToastUtils.show("操作失败，请重试")
                    }
                )
        )
    }

    /**
     * Follows the same flow as showAllWords, with HowIdiomWordHelper.hideAllWords as the update.
     */
    private fun hideAllWords() {
        compositeDisposable.add(
            Single.fromCallable {
                HowIdiomWordHelper.hideAllWords()
            }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        refreshDataWithFilter()
                        ToastUtils.show("已隐藏所有词汇")
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        ToastUtils.show("操作失败，请重试")
                    }
                )
        )
    }

    /**
     * 更新空视图和列表视图的显示状态
     * @param showEmpty true显示空视图，false显示列表
     */
    private fun updateEmptyViewVisibility(showEmpty: Boolean) {
        // Only one of the empty view and the list is visible at any time.
        if (showEmpty) {
            vb.emptyView.visibility = View.VISIBLE
            vb.recyclerView.visibility = View.GONE
        } else {
            vb.emptyView.visibility = View.GONE
            vb.recyclerView.visibility = View.VISIBLE
        }
    }

}
