/*
 * Picks a delegate by platform level: the SDK 34 sandbox view proxy on API 34 and up or when the
 * level is null, else the fallback delegate.
 */
package app.compat;

import android.os.Build;

import delegates.Delegate;
import delegates.FallbackDelegate;

import factory.DelegateFactory;

import platform.SDK34SandboxSdkViewProxy;

public class VersionAwareFactory extends DelegateFactory {
    @Override
    public final Delegate createDelegate() {
        Integer sdkVersion = SdkVersion.current;
        return sdkVersion == null ? new SDK34SandboxSdkViewProxy() : sdkVersion.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new FallbackDelegate() : new SDK34SandboxSdkViewProxy();
    }
}
