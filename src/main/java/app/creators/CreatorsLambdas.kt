package app.creators

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import theme.AppTheme

/*
 * The creators screen's shared composable lambdas, written in Kotlin: the decompiled
 * CreatorsComposables, CreatorsTitleContent and CreatorsScreenContent are the same lambdas in a form
 * Java cannot compile. The object keeps the class name and the `instance` ComposeHostFragment reads.
 */
object CreatorsComposables {
    @JvmField
    val instance: CreatorsComposables = this

    /**
     * The creators list of CreatorsViewModel's page; a tap on Restore or Revoke asks for a
     * confirmation first. Each pending state holds (dialog shown, creator id), -1 for none.
     */
    val screenContent: @Composable () -> Unit = {
        val creatorsViewModel: CreatorsViewModel = viewModel()
        val pendingAssign = remember { mutableStateOf(false to -1L) }
        val pendingRevoke = remember { mutableStateOf(false to -1L) }
        val page = creatorsViewModel.page.collectAsState().value
        val creators = creatorsViewModel.creatorsFlow.collectAsState(emptyList()).value
        CreatorsScreen(
            page,
            creators,
            { creatorsViewModel.page.value = it },
            { pendingAssign.value = true to it },
            { pendingRevoke.value = true to it }
        )
        if (pendingAssign.value.first) {
            ConfirmationDialog("Do you want to assign creator role?", { pendingAssign.value = false to -1L }) {
                creatorsViewModel.activateCreator(pendingAssign.value.second)
            }
        }
        if (pendingRevoke.value.first) {
            ConfirmationDialog("Do you want to revoke creator role?", { pendingRevoke.value = false to -1L }) {
                creatorsViewModel.deactivateCreator(pendingRevoke.value.second)
            }
        }
    }

    /** The screen in the app's theme: the content ComposeHostFragment shows. */
    val titleContent: @Composable () -> Unit = {
        AppTheme(screenContent)
    }
}
