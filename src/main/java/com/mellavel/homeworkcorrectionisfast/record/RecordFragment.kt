/*
 * Hosts a two-tab record page: checking a segment button swaps the matching child into
 * record_content, and the header buttons drive a delete mode shared with that child. showFragment
 * keeps one instance per tab, found again by a tag built from the button id, and detaches the old
 * child instead of removing it. Delete mode needs the child's consent through RecordChild plus
 * this page's deleteMode flag, and the host activity, held as MainManager, is told on entry and
 * exit.
 */
package com.mellavel.homeworkcorrectionisfast.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.mellavel.homeworkcorrectionisfast.R
import com.mellavel.homeworkcorrectionisfast.databinding.FragmentRecordBinding
import com.mellavel.homeworkcorrectionisfast.main.MainManager
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectRecordFragment
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperRecordFragment
import com.ahzy.base.arch.BaseFragment

class RecordFragment : BaseFragment<FragmentRecordBinding>(), RecordPageHost {

    private var mainManager: MainManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the host activity implements MainManager.
        mainManager = activity as MainManager
    }

    override fun isImmersive(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {

        mViewBinding.recordSegment.setOnCheckedChangeListener { _, id ->
            showFragment(id)
        }

        // This fires the listener above, so the error list child is shown on first layout.
        mViewBinding.recordSegment.check(R.id.error_list)

        mViewBinding.clearRecordBtn.setOnClickListener {
            val fragment = currentFragment as? RecordChild ?: return@setOnClickListener
            // Page delete mode starts only when the child accepts it; otherwise nothing changes.
            if (fragment.enterDeleteMode()) {
                deleteMode = true
                mViewBinding.setVariable(17, true)
                mViewBinding.titleView.text = fragment.title
                mainManager?.onDeleteModeEntered()
            }
        }

        mViewBinding.cancelDelete.setOnClickListener {
            if (deleteMode) {
                exitDeleteMode()
            } else {
                val fragment = currentFragment as? RecordChild ?: return@setOnClickListener
                fragment.exitDeleteModeIfNeeded()
            }
        }
    }

    /**
     * Set only by the clear button and cleared only by exitDeleteMode; resetTitle and refreshTitle
     * leave it alone.
     */
    private var deleteMode = false

    override fun resetTitle() {
        mViewBinding.setVariable(17, false)
    }

    override fun refreshTitle() {
        mViewBinding.titleView.text = (currentFragment as? RecordChild)?.title
        mViewBinding.setVariable(17, true)
    }

    fun exitDeleteMode() {
        deleteMode = false
        mViewBinding.setVariable(17, deleteMode)
        (currentFragment as? RecordChild)?.exitDeleteMode()
        mainManager?.onDeleteModeExited()
    }

    private var currentFragment: Fragment? = null

    fun showFragment(checkedId: Int) {
        val tag = createTag(checkedId)
        val transaction = childFragmentManager.beginTransaction()
        // An unknown id yields no fragment and returns with the transaction never committed.
        val targetFragment = childFragmentManager.findFragmentByTag(tag) ?: createFragment(checkedId) ?: return
        // check() calls the listener twice; the child already shown stays as it is.
        if (targetFragment === currentFragment) return

        currentFragment?.let { transaction.detach(it) }

        // Only a newly created child passes this test; for example, the error list, detached on
        // switching to papers and found again by its tag, goes through attach.
        if (!targetFragment.isAdded && !targetFragment.isDetached) {
            transaction.add(
                R.id.record_content,
                targetFragment,
                tag
            )
        } else {
            transaction.attach(targetFragment)
        }

        // Running the transaction at once keeps currentFragment matching what is on screen.
        transaction.commitNowAllowingStateLoss()
        currentFragment = targetFragment
    }

    /**
     * For example "frag_com.mellavel.homeworkcorrectionisfast:id/error_list"; it throws for an id with
     * no resource name.
     */
    fun createTag(checkedId: Int): String = "frag_" + resources.getResourceName(checkedId)

    fun createFragment(checkedId: Int): Fragment? = when (checkedId) {
        R.id.error_list -> CorrectRecordFragment()
        R.id.test_paper_list -> PaperRecordFragment()
        else -> null
    }

    // Returns true only when the back press just left delete mode
    override fun onBackPressed(fromBar: Boolean): Boolean {
        (currentFragment as? RecordChild)?.let {
            // If the child had no delete mode to leave, the press goes to popBackStack instead.
            if (!it.exitDeleteModeIfNeeded()) popBackStack()
        }
        return if (deleteMode) {
            exitDeleteMode()
            true
        } else false
    }
}
