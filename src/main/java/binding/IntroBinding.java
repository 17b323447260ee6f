package binding;

import activitybinding.ActivityIntroBinding;

/**
 * The activity_intro binding under the name IntroActivity builds it by.
 */
public final class IntroBinding extends ActivityIntroBinding {
}
