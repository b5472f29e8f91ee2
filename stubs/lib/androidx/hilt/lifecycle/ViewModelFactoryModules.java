// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (androidx.hilt
// 1.0.0-alpha), which no registry here serves. The app's pre-generated
// common/MyApplication_HiltComponents.java lists ActivityModule and FragmentModule among its
// subcomponents' modules; here they bind nothing. They are installed by that file, not by
// @InstallIn, hence @DisableInstallInCheck.
package androidx.hilt.lifecycle;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    @DisableInstallInCheck
    public static final class ActivityModule {
    }

    @Module
    @DisableInstallInCheck
    public static final class FragmentModule {
    }
}
