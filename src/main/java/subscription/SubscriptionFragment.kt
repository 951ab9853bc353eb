package subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.di.SettingsComponent
import app.ui.base.BaseScreenFragment
import telvirix.hello.R
import telvirix.hello.core.ui.navigation.AppRouter
import theme.AppTheme

/**
 * The subscription screen. Billing is not part of this build, so this is a placeholder with its
 * title and a back row; the settings banner that opens it stays hidden (see
 * ProfileSettingsViewModel.subscriptionBannerFlow).
 */
class SubscriptionFragment : BaseScreenFragment() {

    companion object {
        /** The caller hands over its settings component; the placeholder has nothing to build from it. */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(component: SettingsComponent) = SubscriptionFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        Text(
                            stringResource(R.string.settings_subscription),
                            style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.systemBarsPadding().fillMaxWidth().clickable { AppRouter.back() }.padding(16.dp),
                        )
                    }
                }
            }
        }
}
