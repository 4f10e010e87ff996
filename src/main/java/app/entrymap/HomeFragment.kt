/*
 * Hosts the home screen: a pager with two child pages, the workout menu first and the journey page
 * second, tied to a bottom navigation bar and opened on page 0. onCreateView assigns binding
 * before any binding() call. It then wires two toolbar actions: the navigation click opens the
 * side-menu drawer, and the done action shows a message. It also sets up window insets and builds
 * the pager. onStart registers a listener that pushes each state from HomeViewModel into the
 * binding, and the same view model is the only lifecycle receiver given to BaseFragment.
 */
package app.entrymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BaseViewPagerBinding
import ui.contract.MessagePresenter
import app.home.HomeViewModel
import app.sidemenu.SideMenuViewModel
import app.ui.base.BaseFragment
import app.overlay.LoadingOverlay
import app.ui.host.FragmentTabAdapter
import app.ui.common.insets.NavigationBarSpacerListener
import app.ui.common.insets.WindowInsetsKt
import app.ui.common.insets.ignoreAllWindowInsets
import app.ui.common.insets.setBottomMarginToBottomInset
import boundless.pelnemex.R
import javax.inject.Inject

class HomeFragment : BaseFragment() {

    @Inject lateinit var viewModel: HomeViewModel
    @Inject lateinit var sideMenuViewModel: SideMenuViewModel

    /**
     * The cast throws if binding is not a BaseViewPagerBinding, so call this only after
     * onCreateView has assigned it.
     */
    fun binding(): BaseViewPagerBinding = binding as BaseViewPagerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the root view to the container to the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)

        hostActivity.toolbar.setNavigationClickListener {
            sideMenuViewModel.uiHandler.openDrawer()
        }
        // The message is built from a string resource and two colour values read from
        // homeColorsProvider. Each value is cast to Number and then to Int, so a value that is not
        // a Number throws ClassCastException when done is clicked.
        hostActivity.toolbar.onDoneClicked = {
            val announcer = viewModel.announcer
            val paymentIndicator = viewModel.homeColorsProvider
            announcer.showMessage(
                MessagePresenter.ViewState(
                    paymentIndicator.resourceProvider.getString(R.string.payments_on_payment_indicator_clicked_announcement),
                    (paymentIndicator.white100.value as Number).toInt(),
                    (paymentIndicator.mainPurple.value as Number).toInt()
                )
            )
        }

        WindowInsetsKt.passWindowInsetsToChildren(binding().contentLayout)
        binding().homeViewPager.ignoreAllWindowInsets()
        binding().bottomNavigation.setBottomMarginToBottomInset()
        binding().navigationBarBlock.setOnApplyWindowInsetsListener(NavigationBarSpacerListener.INSTANCE)

        // The pages are added in this order, so index 0 is WorkoutMenuFragment and index 1 is
        // JourneyFragment. Using childFragmentManager keeps both pages owned by this fragment.
        binding().homeViewPager.adapter = FragmentTabAdapter(childFragmentManager).apply {
            fragments.add(WorkoutMenuFragment())
            fragments.add(JourneyFragment())
        }
        binding().bottomNavigation.setViewPager(binding().homeViewPager)
        // HOME_PAGE_INDEX is 0, which selects the WorkoutMenuFragment page added first above.
        binding().homeViewPager.currentItem = HOME_PAGE_INDEX
        return binding().root
    }

    override fun onStart() {
        super.onStart()
        // The listener receives each HomeViewModel state and hands it to the layout through
        // setViewModel.
        viewModel.setListener {
            binding().setViewModel(it)
        }
    }

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    companion object {
        const val HOME_PAGE_INDEX = 0
    }
}
