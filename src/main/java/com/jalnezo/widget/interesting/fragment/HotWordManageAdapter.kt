/*
 * Adapts an in-memory list of HotWordItem rows for a RecyclerView. Each row shows the word, its
 * decrypted pinyin, explanation and sentiment label, plus a hidden marker. Tapping a row opens a
 * popup menu whose choices go to the registered OnItemClickListener instead of changing the list.
 * The owner changes the list only through submitList, addItems, updateItemStatus and removeItem,
 * and each of these issues the matching RecyclerView notification.
 */
package com.jalnezo.widget.interesting.fragment

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.example.raccoon.dialogwidget.R
import com.jalnezo.jni.RaccoonComm
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingFragmentHotWordManageItemLayoutBinding
import com.xxxlin.core.utils.ToastUtils
import unnamed.AccountHelper
import unnamed.HotWordItem

class HotWordManageAdapter : RecyclerView.Adapter<HotWordManageAdapter.ViewHolder>() {

    /**
     * The callback receives the word itself, not a position, so it stays valid after rows are
     * inserted or removed.
     */
    interface OnItemClickListener {
        fun onEntryDetail(word: String)
        fun onStatusChanged(word: String, newStatus: Int)
    }

    private val items = mutableListOf<HotWordItem>()

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemStatusChangeListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Replaces the whole list and redraws every row. The caller's list is copied into items, not
     * kept.
     */
    fun submitList(list: List<HotWordItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<HotWordItem>) {
        val startPosition = items.size
        items.addAll(list)
        // The new rows start at the old size: with 10 rows and 5 added, positions 10 to 14 are
        // announced as inserted.
        notifyItemRangeInserted(startPosition, list.size)
    }

    fun updateItemStatus(word: String, newStatus: Int) : Boolean{
        // Only the first row whose word is equal is changed. The return value is false when no row
        // matches, and nothing is notified then.
        val position = items.indexOfFirst { it.word == word }
        if (position != -1) {
            items[position].showStatus = newStatus
            notifyItemChanged(position)
            return true
        }
        return false
    }

    fun removeItem(word: String) : Boolean {
        // Only the first matching row is removed, and it is announced by position so that the
        // other rows animate into place.
        val position = items.indexOfFirst { it.word == word }
        if (position != -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
            return true
        }
        return false
    }

    /**
     * 解密文本
     */
    private fun decryptText(encryptedText: String?): String {
        // Null, empty input, a null result, and any exception all yield an empty string, so bind
        // can assign the result directly.
        if (encryptedText.isNullOrEmpty()) {
            return ""
        }
        return try {
            RaccoonComm.aesDecrypt(encryptedText, null) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AppwidgetInterestingFragmentHotWordManageItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * An inner class, so that bind and the menu can reach the adapter's decryptText and its
     * listener.
     */
    inner class ViewHolder(private val binding: AppwidgetInterestingFragmentHotWordManageItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 对词条隐藏状态进行修改
         */
        private fun showItemPopupMenu(anchor: View, item: HotWordItem) {
            // Item ids 0 and 1 equal the showStatus values they set, and 2 opens the detail. The
            // order values 1, 2 and 0 place the detail entry first in the menu.
            val popup = PopupMenu(anchor.context, anchor)

            // 添加菜单项
            popup.menu.add(0, 0, 1, "显示词汇")
            popup.menu.add(0, 1, 2, "隐藏词汇")
            // 添加查看详情菜单项
            popup.menu.add(0, 2, 0, "词汇详情")

            // 设置当前状态的菜单项不可见
            val currentStatusItem = popup.menu.findItem(item.showStatus)
            currentStatusItem?.isVisible = false

            // Returning true in every branch, including the VIP rejection, marks the click as
            // handled; a rejected tap changes nothing.
            popup.setOnMenuItemClickListener { menuItem ->
                if (!RaccoonComm.validVip(AccountHelper.getAccount(anchor.context))) {
                    return@setOnMenuItemClickListener true
                }
                when (menuItem.itemId) {
                    0 -> { // 显示词汇
                        // 更新数据
                        onItemClickListener?.onStatusChanged(item.word, 0)
                    }
                    1 -> { // 隐藏词汇
                        // 更新数据
                        onItemClickListener?.onStatusChanged(item.word, 1)
                        ToastUtils.show("小组件不再显示「${item.word}」该词汇")
                    }
                    else -> { // 词汇详情
                        onItemClickListener?.onEntryDetail(item.word)
                    }
                }
                true
            }

            popup.gravity = Gravity.END
            popup.show()
        }

        /**
         * 绑定数据
         */
        fun bind(item: HotWordItem) {
            binding.wordTv.text = item.word

            // 解析并显示拼音
            val decryptedPinyin = decryptText(item.pinyin)
            binding.pinyinTv.text = decryptedPinyin

            // 解析并显示解释
            val decryptedExplanation = decryptText(item.explanation)
            binding.explanationTv.text = decryptedExplanation

            // 解析并显示褒贬义
            val decryptedWordSex = decryptText(item.wordSex)
            binding.wordsexTv.text = decryptedWordSex

            // 根据褒贬义设置背景颜色
            val context = binding.root.context
            val (backgroundColor, textColor) = when (decryptedWordSex) {
                "贬义" -> Pair(context.getColor(R.color.red_200), context.getColor(R.color.red_800))
                "褒义" -> Pair(context.getColor(R.color.green_200), context.getColor(R.color.green_800))
                else -> Pair(context.getColor(R.color.grey_200), context.getColor(R.color.grey_800))
            }
            binding.wordsexTv.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            binding.wordsexTv.setTextColor(textColor)

            // 设置隐藏状态
            binding.hideTv.visibility = if (item.showStatus == 0) View.GONE else View.VISIBLE

            // 设置点击监听事件
            binding.root.setOnClickListener {
                showItemPopupMenu(binding.root, item)
            }
        }
    }
}
