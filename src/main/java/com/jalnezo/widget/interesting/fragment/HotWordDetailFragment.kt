/*
 * Shows the detail page of one hot word, named by the "word" extra. onInit closes the page at once
 * if no word was passed; otherwise it wires the buttons, looks up the entry with
 * HowIdiomWordHelper and renders it through updateUI. Text fields are stored encrypted and are
 * decrypted each time they are shown. The hide button flips the entry's show status, both in the
 * helper and in the in-memory entity, and then re-renders, so wordEntity is the single state that
 * the click handler and updateUI share.
 */
package com.jalnezo.widget.interesting.fragment

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.extend.HowIdiomWordHelper
import com.jalnezo.jni.RaccoonComm
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingFragmentHotWordDetailBinding
import com.xxxlin.core.utils.ToastUtils
import unnamed.AccountHelper
import unnamed.BaseBindingFragment
import unnamed.HotWordItem
import unnamed.WindowUtils

class HotWordDetailFragment : BaseBindingFragment<AppwidgetInterestingFragmentHotWordDetailBinding>() {

    /**
     * Null until loadWordData runs, and still null if the lookup finds nothing; in that case
     * updateUI draws nothing.
     */
    private var wordEntity: HotWordItem? = null
    private var currentWord: String? = null

    /**
     * 解密文本
     */
    private fun decryptText(encryptedText: String?): String {
        // Any null or empty input, a null decryption result, or a thrown exception all collapse to
        // an empty string, so callers never need a null check.
        if (encryptedText.isNullOrEmpty()) {
            return ""
        }
        return try {
            RaccoonComm.aesDecrypt(encryptedText, null) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun onInit() {
        // 设置状态栏为浅色主题
        WindowUtils.StatusBarApi.LightStatusBarSetter.setLightStatusBar(requireContext(), true)

        currentWord = extras.get(null, String::class.java, "word")

        // Either null or "" ends the page before any view is wired or any lookup is made.
        if (currentWord.isNullOrEmpty()) {
            // 如果没有传递词条信息，直接关闭页面
            requireActivity().finishAndRemoveTask()
            return
        }

        // 初始化视图
        setupViews()

        // 加载词条数据
        loadWordData()
    }

    /**
     * 设置视图点击事件
     */
    private fun setupViews() {
        vb.backImg.setOnClickListener{
            requireActivity().finishAndRemoveTask()
        }

        vb.hideImg.setOnClickListener{
            // Without a valid VIP account the tap is ignored silently, and nothing changes.
            if (!RaccoonComm.validVip(AccountHelper.getAccount(context))) {
                return@setOnClickListener
            }
            wordEntity?.let { entity ->
                val newStatus = if (entity.showStatus == 0) 1 else 0
                // The helper is updated first, and the local copy is then updated to match, so the
                // redraw below reflects the new status without a second lookup.
                HowIdiomWordHelper.updateWordShowStatus(entity.word, newStatus)
                entity.showStatus = newStatus

                // 隐藏时显示提示
                if (newStatus == 1) {
                    ToastUtils.show("小组件不再显示「${entity.word}」该词汇")
                }

                // 更新UI
                updateUI()
            }
        }
    }

    /**
     * 加载词条数据
     */
    private fun loadWordData() {
        currentWord?.let { word ->
            wordEntity = HowIdiomWordHelper.findByWord(word)
            updateUI()
        }
    }

    /**
     * 更新UI显示
     */
    private fun updateUI() {
        // Every field is decrypted again on each call, including after a hide toggle.
        wordEntity?.let { entry ->
            // 设置基本信息
            vb.wordTv.text =  entry.word

            // 解密并设置拼音
            val decryptedPinyin = decryptText(entry.pinyin)
            // 解密并设置解释
            val decryptedExplanation = decryptText(entry.explanation)
            // 解密并设置来源
            val decryptedDerivation = decryptText(entry.derivation)
            // 解密并设置例句
            val decryptedExample = decryptText(entry.example)
            // 解密并设置褒贬义
            val decryptedWordSex = decryptText(entry.wordSex)

            vb.pinyinTv.text = "[ $decryptedPinyin ]"
            vb.explanation.text = decryptedExplanation
            vb.derivationTv.text = decryptedDerivation
            vb.exampleTv.text = decryptedExample
            vb.wordSexTv.text = decryptedWordSex

            // 设置显示次数
            val showNumText = if (entry.showCount <= 1) {
                "首次出现"
            } else {
                "出现${entry.showCount}次"
            }
            vb.showNumTv.text = showNumText

            // 根据褒贬义设置颜色
            val context = requireContext()
            // The colours are chosen by matching the decrypted label exactly, so an empty string
            // from a failed decryption falls to the grey pair.
            val (backgroundColor, textColor) = when (decryptedWordSex) {
                "贬义" -> Pair(context.getColor(R.color.red_200), context.getColor(R.color.red_800))
                "褒义" -> Pair(context.getColor(R.color.green_200), context.getColor(R.color.green_800))
                else -> Pair(context.getColor(R.color.grey_200), context.getColor(R.color.grey_800))
            }
            vb.wordSexBgImg.setColorFilter(backgroundColor)
            vb.wordSexTv.setTextColor(textColor)


            // 设置隐藏状态图标
            if (entry.showStatus == 1) {
                // 隐藏状态，显示睁眼图标
                vb.hideImg.setImageResource(R.drawable.vector_visibility_24px)
            } else {
                // 显示状态，显示闭眼图标
                vb.hideImg.setImageResource(R.drawable.vector_visibility_off_24px)
            }
        }
    }
}
