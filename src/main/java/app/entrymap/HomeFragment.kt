package app.entrymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.databinding.HomeFragmentBinding
import app.main.presentation.announcer.Announcer
import app.home.HomeViewModel
import app.sidemenu.SideMenuViewModel
import app.ui.base.BaseFragment
import app.overlay.LoadingOverlay
import app.ui.host.FragmentTabAdapter
import app.ui.common.insets.NavigationBarSpacerListener
import app.main.ui.core.common.insets.ignoreAllWindowInsets
import app.main.ui.core.common.insets.passWindowInsetsToChildren
import app.main.ui.core.common.insets.setBottomMarginToBottomInset
import boundless.pelnemex.R
import javax.inject.Inject
import support.util.announce
import support.util.string

class HomeFragment : BaseFragment() {

    @Inject lateinit var viewModel: HomeViewModel
    @Inject lateinit var sideMenuViewModel: SideMenuViewModel

    /**
     * The cast throws if _binding is not a HomeFragmentBinding, so call this only after
     * onCreateView has assigned it.
     */
    fun binding(): HomeFragmentBinding = _binding as HomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)

        hostActivity.toolbar().setOnMenuClicked {
            sideMenuViewModel.menuOpener.open()
        }
        hostActivity.toolbar().setOnPaymentIndicatorClicked {
            // Presenter values are read when the indicator is clicked, so the announcement uses
            // the strings and colours current at that moment.
            val announcer = viewModel.announcer
            val paymentIndicator = viewModel.paymentIndicator
            announcer.announce(
                Announcer.Announcement(
                    paymentIndicator.strings.string(R.string.payments_on_payment_indicator_clicked_announcement),
                    paymentIndicator.textColor,
                    paymentIndicator.backgroundColor
                )
            )
        }

        binding().container.passWindowInsetsToChildren()
        binding().homeViewPager.ignoreAllWindowInsets()
        binding().bottomNavigation.setBottomMarginToBottomInset()
        binding().navigationBarBlockColor.setOnApplyWindowInsetsListener(NavigationBarSpacerListener)

        binding().homeViewPager.adapter = FragmentTabAdapter(childFragmentManager).apply {
            add(WorkoutMenuFragment())
            add(JourneyFragment())
        }
        // The adapter is set before the bottom navigation is linked and before HOME_PAGE_INDEX is
        // applied. Index 0 is the WorkoutMenuFragment, because it was added first.
        binding().bottomNavigation.setViewPager(binding().homeViewPager)
        binding().homeViewPager.currentItem = HOME_PAGE_INDEX
        return binding().root
    }

    override fun onStart() {
        super.onStart()
        // Every view state from the presenter is pushed into the binding. The listener is set
        // again on each start.
        viewModel.setListener {
            binding().setViewState(it)
        }
    }

    override fun createLifecycleReceivers(): List<LoadingOverlay> = listOf(viewModel)

    companion object {
        const val HOME_PAGE_INDEX = 0
    }
}
