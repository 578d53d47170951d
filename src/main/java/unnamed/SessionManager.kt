/*
 * Keeps one process-wide session: a token cached in memory and mirrored in an MMKV store, plus a
 * route target used for navigation. The token is read from storage on first access to cachedToken,
 * written by saveToken and erased by clearSession, so memory and storage change together.
 * requestToken fills an empty token from the user service's user id before handing it to its
 * callback. navigateToTarget opens an ARouter route only after target holds a non-empty string.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.ISessionService
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SessionManager private constructor() : ISessionService {

    companion object {
        @JvmField
        val PREFS_NAME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TOKEN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Reading this forces Holder to initialize, which the JVM does once, so every caller
         * shares one SessionManager.
         */
        @JvmStatic
        val instance: SessionManager = SessionManager.Holder.instance
    }

    /**
     * Copy-on-write: a removal while another thread iterates does not throw, but each change
     * copies the list.
     */
    val listeners: CopyOnWriteArrayList<(String) -> Unit> = CopyOnWriteArrayList()

    val navigationPending = AtomicBoolean(false)

    /**
     * navigateToTarget does nothing while this is empty, so set it first.
     */
    var target: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Read lazily from storage while still empty
    var cachedToken: String = ""
        get() {
            if (field.isEmpty()) {
                // A null from decodeString becomes empty, so storage is read again on each access
                // until a token is saved.
                field = StorageProvider.getInstance().getMmkv(PREFS_NAME).decodeString(KEY_TOKEN, "") ?: ""
            }
            return field
        }
        private set


    fun navigateToTarget() {
        if (target.length > 0) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), target)
                .navigation()
        }

    }

    private fun fetchUserId(): String {
        return ComponentManager.Companion.getInstance().getUserService().getUserId() ?: ""
    }

    /**
     * Matches by equals, so the same lambda instance that was added must be passed; an absent
     * callback changes nothing.
     */
    fun removeListener(callback: (String) -> Unit) {
        listeners.remove(callback)
    }

    fun requestToken(callback: (String) -> Unit) {
        // Example: with nothing stored and user id "u1", "u1" is saved and passed on; with a null
        // id nothing is saved and the callback gets an empty string.
        if (cachedToken.length == 0) {
            val userId = ComponentManager.Companion.getInstance().getUserService().getUserId()
            saveToken(userId ?: "")
        }
        callback.invoke(cachedToken)
    }

    fun saveToken(token: String) {
        // Empty input is ignored, so this cannot clear the token.
        if (token.length > 0) {
            cachedToken = token
            StorageProvider.getInstance().getMmkv(PREFS_NAME).encode(KEY_TOKEN, token)
        }
    }

    /** Forgets the session's token (logout). */
    override fun clearSession() {
        cachedToken = ""
        // Removing the key keeps the lazy getter from reloading the old token.
        StorageProvider.getInstance().getMmkv(PREFS_NAME).remove(KEY_TOKEN)
    }

    object Holder {
        val instance = SessionManager()
    }
}
