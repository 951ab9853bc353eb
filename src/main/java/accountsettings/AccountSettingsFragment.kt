/*
 * Builds the account settings screen in Compose inside a ComposeView. The view model is created
 * lazily from the component that newInstance stores. The content reads the view model's profile
 * state flow, so each new state recomposes the column. The title row calls AppRouter.back, and the
 * delete row, while shown, calls deleteAccount on the view model.
 */
package accountsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.settings.di.ProfileSettingsViewModel
import app.settings.di.SettingsComponent
import app.ui.base.BaseScreenFragment
import telvirix.hello.R
import telvirix.hello.core.ui.navigation.AppRouter
import theme.AppTheme

/**
 * The account settings screen: its title with a back row, and the delete-account row, shown only
 * while the profile's SettingsConfig allows it (not for official profiles).
 * Must be built through newInstance so that component is set before viewModel is first read.
 */
class AccountSettingsFragment : BaseScreenFragment() {

    companion object {
        /**
         * apply sets component on the new fragment before returning it, so component is in place
         * before onCreateView first reads viewModel.
         */
        fun newInstance(component: SettingsComponent) = AccountSettingsFragment().apply {
            this.component = component
        }
    }

    private lateinit var component: SettingsComponent
    /**
     * viewModels is lazy: component.build() runs as the factory only when viewModel is first read.
     * If component was never set, that read throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<ProfileSettingsViewModel> { component.build() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState on the state flow starts from the flow's current value and
                // recomposes this content on each new value.
                val config = viewModel.profileStateFlow.collectAsState().value
                AppTheme {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        Column(modifier = Modifier.systemBarsPadding()) {
                            // clickable comes before padding, so the whole padded title area takes
                            // the back tap.
                            Text(
                                stringResource(R.string.settings_account_settings),
                                style = MaterialTheme.typography.titleLarge,
                                modifier = Modifier.fillMaxWidth().clickable { AppRouter.back() }.padding(16.dp),
                            )
                            // This is checked on every recomposition, so the row appears or
                            // disappears as the flag in the latest state changes.
                            if (config.isDeleteAccountVisible) {
                                Text(
                                    stringResource(R.string.settings_delete_account),
                                    color = MaterialTheme.colorScheme.error,
                                    modifier = Modifier.fillMaxWidth().clickable { viewModel.deleteAccount() }.padding(horizontal = 24.dp, vertical = 16.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
}
