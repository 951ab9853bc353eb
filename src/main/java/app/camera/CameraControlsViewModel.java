/*
 * Holds the camera controls' flash and facing state as LiveData for the screen to observe, and
 * keeps the flash choice in FlashSettings. On construction, the stored preference mode is mapped
 * to a FlashButton state and becomes the starting flash value. Facing changes arrive from the
 * camera through onFacingChanged and are posted as a front/back boolean. A flash button change
 * goes back through setFlashState, which maps it to a preference mode and stores it.
 */
package app.camera;

import androidx.lifecycle.MutableLiveData;

import app.prefs.FlashSettings;

import app.ui.base.BaseViewModel;

import com.otaliastudios.cameraview.controls.Facing;

import telvirix.hello.core.ui.base.customview.FlashButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class CameraControlsViewModel extends BaseViewModel {

	/**
	 * Source of the starting flash value and the place where flash changes are written.
	 */
	private final FlashSettings cameraPreferences;

	private final MutableLiveData<FlashButton.FlashState> flashState;
	private final MutableLiveData<Boolean> frontFacing;

	/**
	 * These public getters return the very same objects as the private fields, so observers see
	 * every value the view model sets.
	 */
	private final MutableLiveData<FlashButton.FlashState> flashStateLiveData;
	private final MutableLiveData<Boolean> frontFacingLiveData;

	public MutableLiveData<FlashButton.FlashState> getFlashStateLiveData() {
		return flashStateLiveData;
	}

	public MutableLiveData<Boolean> getFrontFacingLiveData() {
		return frontFacingLiveData;
	}

	public CameraControlsViewModel(FlashSettings cameraPreferences) {
        Intrinsics.checkNotNullParameter(cameraPreferences, "cameraPreferences");
		this.cameraPreferences = cameraPreferences;
		this.flashState = new MutableLiveData<>(toViewFlashState(cameraPreferences.getMode()));
		// Starts with no value, so observers get nothing until the first onFacingChanged call.
		this.frontFacing = new MutableLiveData<>();
		this.flashStateLiveData = flashState;
		this.frontFacingLiveData = frontFacing;
	}

	// Maps the stored preference mode to the flash button state
	public final FlashButton.FlashState toViewFlashState(FlashSettings.FlashMode mode) {
		// A null mode fails with NullPointerException in the switch itself, before the default
		// branch is reached.
		switch (mode) {
			case AUTO:
				return FlashButton.FlashState.AUTO;
			case ON:
				return FlashButton.FlashState.ON;
			case OFF:
				return FlashButton.FlashState.OFF;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	// Maps the flash button state to the stored preference mode
	public final FlashSettings.FlashMode toPreferenceFlashState(FlashButton.FlashState state) {
		switch (state) {
			case AUTO:
				return FlashSettings.FlashMode.AUTO;
			case ON:
				return FlashSettings.FlashMode.ON;
			case OFF:
				return FlashSettings.FlashMode.OFF;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	public final void setFlashState(FlashButton.FlashState flashState) {
        Intrinsics.checkNotNullParameter(flashState, "flashState");
		// Only the preference is written here; the flashState LiveData keeps the value it already
		// had.
		this.cameraPreferences.setMode(toPreferenceFlashState(flashState));
	}

	public final void onFacingChanged(Facing facing) {
		Intrinsics.checkNotNullParameter(facing, "facing");
		// postValue is used, so this may be called off the main thread; for example FRONT delivers
		// true to observers on a later main-thread pass.
		switch (facing) {
			case BACK:
				frontFacing.postValue(Boolean.FALSE);
				return;
			case FRONT:
				frontFacing.postValue(Boolean.TRUE);
				return;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
