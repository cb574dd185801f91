/*
 * Runs a timed multiple-choice quiz screen. After a three-second countdown it fetches a question
 * set from TaskViewModel and shows one question at a time as a list of choices. setData loads the
 * next question and restarts the per-question timer. Either the timer's last pass, or a tap
 * followed by a one-second pause, calls triggerRecycler, which loads the next question or, after
 * index 4, saves the right and wrong counts and opens the success page. LiveData fields carry the
 * countdown, index, right count and title to the views bound in initData, while ansId and
 * selectIndex drive the adapter's highlighting.
 */
package com.caldavio.citypackage.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.citypackage.AppNavigator
import com.caldavio.citypackage.R
import com.caldavio.citypackage.base.BaseFragment
import com.caldavio.citypackage.base.CommonActivity
import com.caldavio.citypackage.constants.PageType
import com.caldavio.citypackage.databinding.FragmentAnswerTaskBinding
import com.caldavio.citypackage.model.bean.AnswerTaskBean
import com.caldavio.citypackage.ui.dialog.AnswerExitDialog
import com.caldavio.citypackage.utils.KvUtil
import com.caldavio.citypackage.utils.setDartTheme
import com.caldavio.citypackage.utils.throttleClickF
import com.caldavio.citypackage.viewmodel.TaskViewModel
import com.caldavio.common.utils.logTest
import com.caldavio.common.utils.logeTest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AnswerTaskFragment : Hilt_AnswerTaskFragment<FragmentAnswerTaskBinding>(), OnItemClickListener {

    private var answerCount = 0

    /**
     * Starts at -1 so that the first setData, which adds 1 before reading the list, picks question
     * 0.
     */
    private val questionIndexLiveData = MutableLiveData(-1)
    private val rightCountLiveData = MutableLiveData(0)
    private val questionTitleLiveData = MutableLiveData("")

    private val answerExitDialog: AnswerExitDialog by lazy {
        AnswerExitDialog()
    }

    private var ansId = -1
    /**
     * Stays -1 until a choice is tapped for the current question; any other value blocks further
     * taps in onItemClick and makes convert draw the right and wrong highlights.
     */
    private var selectIndex = -1
    /**
     * The running timer coroutine, cancelled on a tap and replaced by each startTimer call.
     */
    var job: Job? = null
    /**
     * Seconds left for the current question, reset to 10 in setData and lowered once per timer
     * pass.
     */
    private var leftTime = 10

    val datas: MutableList<String> by lazy { mutableListOf<String>() }

    val adapter: BaseQuickAdapter<String, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_answer_task, datas) {

            /**
             * Each bind first resets the icon, background and text color, because a recycled row
             * may still carry a previous question's highlight.
             */
            override fun convert(holder: BaseViewHolder, item: String) {
                val position = holder.adapterPosition
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                tvContent.text = item

                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                val rlAnswer = holder.getView<RelativeLayout>(R.id.rl_answer)
                ivStatus.visibility = View.GONE
                rlAnswer.setBackgroundResource(R.drawable.shape_btn_answer)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.black3))
                // Once an answer is chosen, the row at ansId is marked right, and the tapped row
                // is marked wrong only when it differs from ansId. For example, with ansId 2 and a
                // tap on 0, row 2 shows right, row 0 shows wrong, and rows 1 and 3 stay plain.
                if (selectIndex != -1) {
                    if (position == ansId) {//展示正确的答案
                        ivStatus.visibility = View.VISIBLE
                        ivStatus.setImageResource(R.mipmap.icon_answer_right)
                        rlAnswer.setBackgroundResource(R.drawable.shape_btn_answer_right)
                        tvContent.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else if (position == selectIndex) {
                        ivStatus.visibility = View.VISIBLE
                        ivStatus.setImageResource(R.mipmap.icon_answer_wrong)
                        rlAnswer.setBackgroundResource(R.drawable.shape_btn_answer_wrong)
                        tvContent.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
            }
        }
    }

    val taskViewModel by viewModels<TaskViewModel>()

    /**
     * Countdown shown before the quiz starts; launchWhenResumed steps it through 3, 2, 1 and 0.
     */
    var daojishiLiveData = MutableLiveData(3)

    var answerTaskBean: AnswerTaskBean? = null

    /**
     * Before the countdown reaches 0 no question has been fetched, so the activity simply closes;
     * after that, leaving goes through AnswerExitDialog.
     */
    private fun back() {
        if (daojishiLiveData.value == 0) {
            answerExitDialog.show(childFragmentManager)
        } else {
            activity?.finish()
        }
    }

    /**
     * Only a successful result with non-null data is stored and shown; otherwise the content area
     * stays empty.
     */
    fun fetchData(){
        lifecycleScope.launch {
            val entity = taskViewModel.getQuestions()
            if (entity.isSuccess) {
                val answerTaskBeanTemp = entity.data
                if (answerTaskBeanTemp != null) {
                    answerTaskBean = answerTaskBeanTemp
                    setData()
                }
            }
        }
    }

    /**
     * The index is bumped before the list is read. Reading past the end of answerDetailList is
     * caught and logged, which leaves the old choices and no running timer.
     */
    private fun setData() {
        answerTaskBean?.run {
            try {
                val index = questionIndexLiveData.value!! + 1
                questionIndexLiveData.value = index
                val question = answerDetailList[index]
                questionTitleLiveData.value = question.quiz

                // Empty choices are skipped, so a question can show fewer than four rows.
                datas.clear()
                if (!TextUtils.isEmpty(question.choice0)) {
                    datas.add(question.choice0)
                }
                if (!TextUtils.isEmpty(question.choice1)) {
                    datas.add(question.choice1)
                }
                if (!TextUtils.isEmpty(question.choice2)) {
                    datas.add(question.choice2)
                }
                if (!TextUtils.isEmpty(question.choice3)) {
                    datas.add(question.choice3)
                }
                ansId = question.ansId
                selectIndex = -1
                leftTime = 10
                startTimer()
                adapter.notifyDataSetChanged()
            }catch (e:Exception){
                logeTest(e.toString())
            }
        }
    }

    /**
     * Cancelling the old job first keeps only one timer ticking.
     */
    private fun startTimer(){
        job?.cancel()
        job = lifecycleScope.launch {
            // Runs eleven one-second passes, so the ring shows 10 down to 0. After the pass that
            // shows 0 (it = 10), the question times out about 11 seconds after it appeared, with
            // no tap counted.
            for (it in 0..10) {
                binding?.run {
                    cpv.num = leftTime
                    cpv.percent = leftTime.toFloat() / 10
                }
                delay(1000)
                leftTime--
                logTest("it=$it---leftTime=$leftTime")
                if (it >= 10) {
                    triggerRecycler()
                }
            }
        }
    }

    private fun triggerRecycler() {
        // Index 4 is the fifth question, so the quiz ends after five questions whatever the length
        // of answerDetailList.
        if(questionIndexLiveData.value!! >= 4){
            KvUtil.encodeInt("KEY_ANSWER_RIGHT",rightCountLiveData.value!!)
            // Inside run, answerCount resolves to the bean's own field, not the fragment's. For
            // example, 5 questions with 3 right stores 2 wrong, and 0 is stored if the bean is
            // null.
            KvUtil.encodeInt("KEY_ANSWER_WRONG",answerTaskBean?.run {  answerCount - rightCountLiveData.value!!} ?: 0)
            AppNavigator.navigation(activity,PageType.AnswerSuccess.redirectUrl)
            activity?.finish()
        }else{
            setData()
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            setDartTheme(this@AnswerTaskFragment,false)
            initCommonTitle(includeHeader,getString(R.string.red_wallet_answer),true)
            includeHeader?.run {
                ivCommonBack.setImageResource(R.mipmap.ic_back_left)
                ivCommonBack.throttleClickF {
                    back()
                }
                tvCommonTitle.setTextColor(Color.WHITE)
            }

            (activity as? CommonActivity)?.setOnBackPressedListener {
                back()
            }

            rvList.adapter = adapter
            adapter.setOnItemClickListener(this@AnswerTaskFragment)

            //订阅数据
            observe(daojishiLiveData){
                if(it == null){
                    return@observe
                }
                tvDaojishi.text = "$it"
            }

            observe(questionIndexLiveData){
                if(it == null || answerTaskBean == null){
                    return@observe
                }
                // -1 is the value before the first question loads and shows as 0/N, while index 2
                // shows 3/N. The observer waits for answerTaskBean, which fetchData sets before
                // setData changes the index.
                if(it < 0){
                    tvQuestionIndex.text = "0/${answerTaskBean!!.answerCount}"
                }else{
                    tvQuestionIndex.text = "${it + 1}/${answerTaskBean!!.answerCount}"
                }
            }
            observe(rightCountLiveData){
                if(it == null){
                    return@observe
                }
                tvRightCount.text = "$it"
            }

            observe(questionTitleLiveData){
                if(it == null){
                    return@observe
                }

                tvQuestionTitle.text = it
            }

            // launchWhenResumed suspends this sequence while the fragment is not resumed, so the
            // three one-second steps pause in the background.
            lifecycleScope.launchWhenResumed {//第一次进入页面执行
                delay(1000)
                daojishiLiveData.value = 2
                delay(1000)
                daojishiLiveData.value = 1
                delay(1000)
                daojishiLiveData.value = 0

                // When the countdown reaches 0, the value stored under KEY_TILI is lowered by 5
                // with a floor of 0; for example, 12 becomes 7 and 3 becomes 0.
                val num = (KvUtil.decodeInt("KEY_TILI") -5).run {
                    if(this <=0 ) 0 else  this
                }
                KvUtil.encodeInt("KEY_TILI",num)

                llContainerDaojishi.visibility = View.GONE
                clContainerContent.visibility = View.VISIBLE
                cpv.visibility = View.VISIBLE

                // fetchData launches its own coroutine, so this returns at once.
                async {
                    fetchData()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A second tap on the same question is ignored. A correct first tap raises the right count
        // before the selection is recorded.
        if(selectIndex != -1){
            return
        }else if(position == ansId){
            rightCountLiveData.value = rightCountLiveData.value!! +1
        }
        selectIndex = position
        job?.cancel()

        adapter.notifyDataSetChanged()
        // The one-second pause keeps the right and wrong highlight visible before the next
        // question; the question's timer is stopped above, so only this pause moves on.
        lifecycleScope.launch {
            delay(1000)
            triggerRecycler()
        }
    }
}
