/*
 * Dagger factory that creates a CameraControlsViewModel. Each get() call asks the provider for
 * FlashSettings at that moment and builds a new view model. newInstance lets callers pass
 * FlashSettings directly, without a provider.
 */
package app.camera;

import app.prefs.FlashSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraControlsViewModelFactory implements Factory<CameraControlsViewModel> {

	private final Provider<FlashSettings> cameraPreferences;

	public CameraControlsViewModelFactory(Provider<FlashSettings> cameraPreferences) {
		this.cameraPreferences = cameraPreferences;
	}

	public static CameraControlsViewModelFactory create(Provider<FlashSettings> cameraPreferences) {
		return new CameraControlsViewModelFactory(cameraPreferences);
	}

	public static CameraControlsViewModel newInstance(FlashSettings cameraPreferences) {
		return new CameraControlsViewModel(cameraPreferences);
	}

	@Override
	public CameraControlsViewModel get() {
		return newInstance(cameraPreferences.get());
	}
}
