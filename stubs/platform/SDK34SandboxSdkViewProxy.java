// Stand-in for the unidentified library delegate used from API 34 (made-up name
// platform.SDK34SandboxSdkViewProxy).
package platform;

import delegates.Delegate;

public final class SDK34SandboxSdkViewProxy implements Delegate {
}
