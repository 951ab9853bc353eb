package app.onboarding4

import android.os.Looper
import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import app.invitation.OnboardingComponent
import backend.StandInServer
import media.picker.MediaSelectionItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.util.event.media.MediaTarget
import java.io.File

/** Sign-up photo: the picked photo is uploaded and becomes the person's profile picture. */
@RunWith(RobolectricTestRunner::class)
class SignUpPictureFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedPhotoBecomesProfilePicture() {
        StandIn.signIn(server, "5550101")
        val component = OnboardingComponent.FACTORY.create(OnboardingType.Default.INSTANCE)
        val model = component.viewModelFactory.create(ProfilePhotoViewModel::class.java)
        val photo = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(Looper.getMainLooper()).idle()

        AnalyticsEventBus.postEvent(MediaSelectionItem(MediaTarget.SignUp.INSTANCE,
            listOf(PendingModel.Media(MediaType.PHOTO, photo.path, 10, 10))))
        waitFor { model.pickerStateLive.value is PictureSource.FileSource }
        model.resumePhotoUpload()
        waitFor { AppContainer.appComponent.userProfileSession.image?.contains("picture-") == true }

        assertTrue(AppContainer.appComponent.userProfileSession.image, AppContainer.appComponent.userProfileSession.image!!.contains("picture-"))
    }
}
