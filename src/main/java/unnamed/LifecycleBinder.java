/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and picks the source of that lifecycle
 * by the Activity's type. A FragmentActivity supplies its own androidx Lifecycle. For a plain
 * Activity, a headless LifecycleFragment is added through the platform FragmentManager under a
 * fixed tag, and that fragment's Lifecycle is used. bind returns the chosen registrar, and the
 * caller must keep it and pass it back to unbind. Only the fragment path hands the Lifecycle to an
 * AutoUnregisterLifeObserver.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {


    /**
     * Each call builds a new registrar. On the plain-Activity path, calls for the same Activity
     * still share one tagged fragment.
     */
    public static LifecycleRegistrar bind(Activity activity, LifecycleObserver lifecycleObserver) {
        long start = System.currentTimeMillis();
        LifecycleRegistrar lifecycleRegistrar;
        // An androidx FragmentActivity is itself a LifecycleOwner, so no helper fragment is
        // needed.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            lifecycleRegistrar = new FragmentActivityRegistrar(fragmentActivity);
        } else {
            // A plain Activity has no androidx Lifecycle of its own, so a tagged fragment serves
            // as the lifecycle source.
            lifecycleRegistrar = new FragmentRegistrar(activity);
        }
        lifecycleRegistrar.register(lifecycleObserver);

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458573L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return lifecycleRegistrar;
    }

    /**
     * 解绑lifecycleObserver
     *
     * @param lifecycleRegistrar 绑定关系
     * @param lifecycleObserver  生命周期观察者
     */
    public static void unbind(LifecycleRegistrar lifecycleRegistrar, LifecycleObserver lifecycleObserver) {
        long start = System.currentTimeMillis();
        // A null registrar, for example when bind was never called, makes this a no-op.
        if (null != lifecycleRegistrar) {
            lifecycleRegistrar.unregister(lifecycleObserver);
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705304458573L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers and removes observers directly on the wrapped FragmentActivity's Lifecycle.
     */
    public static final class FragmentActivityRegistrar implements LifecycleRegistrar {

        private final FragmentActivity activity;

        public FragmentActivityRegistrar(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void unregister(LifecycleObserver lifecycleObserver) {
            long start = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(lifecycleObserver);

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705304458573L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void register(LifecycleObserver lifecycleObserver) {
            long start = System.currentTimeMillis();
            // The androidx Lifecycle brings a newly added observer up to the owner's current
            // state, so it receives the earlier events at once.
            activity.getLifecycle().addObserver(lifecycleObserver);

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705304458573L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static final class FragmentRegistrar implements LifecycleRegistrar {
        /**
         * One fixed tag for all instances lets register and unregister for the same Activity find
         * the same fragment.
         */
        private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});

        private final Activity activity;

        public FragmentRegistrar(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void unregister(LifecycleObserver lifecycleObserver) {
            long start = System.currentTimeMillis();
            final Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            // If no fragment carries the tag, the observer was never registered here and nothing
            // is removed.
            if (fragment != null) {
                ((LifecycleOwner) fragment).getLifecycle().removeObserver(lifecycleObserver);
            }

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705304458573L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void register(LifecycleObserver lifecycleObserver) {
            long start = System.currentTimeMillis();
            FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
            // Looking the fragment up first lets repeated registrations on one Activity reuse a
            // single fragment.
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (null == fragment) {
                fragment = new LifecycleFragment();
                fragmentTransaction.add(fragment, fragmentTag);
                // commitAllowingStateLoss avoids the IllegalStateException that commit throws
                // after the Activity has saved its state.
                fragmentTransaction.commitAllowingStateLoss();
            }

            // Relies on the fragment under the tag implementing LifecycleOwner; any other fragment
            // makes this cast throw ClassCastException.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            if (lifecycleObserver instanceof AutoUnregisterLifeObserver) {
                AutoUnregisterLifeObserver autoUnregisterLifeObserver = (AutoUnregisterLifeObserver) lifecycleObserver;
                // Gives the observer the Lifecycle it is about to join, so it can later remove
                // itself.
                autoUnregisterLifeObserver.setLifecycle(lifecycle);
            }
            lifecycle.addObserver(lifecycleObserver);

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705304458573L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Hides from callers whether the Lifecycle is the Activity's own or a helper fragment's.
     */
    public interface LifecycleRegistrar {
        /**
         * 注册lifecycleObserver到对应的Lifecycle中
         *
         * @param lifecycleObserver 生命周期观察者
         */
        void register(LifecycleObserver lifecycleObserver);

        /**
         * 解绑
         *
         * @param lifecycleObserver 生命周期观察者
         */
        void unregister(LifecycleObserver lifecycleObserver);
    }

}
