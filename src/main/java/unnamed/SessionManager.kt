package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class SessionManager private constructor() {

    companion object {
        @JvmField
        val PREFS_NAME: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val KEY_TOKEN: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        @JvmStatic
        val instance: SessionManager = SessionManager.Holder.instance
    }

    val listeners: CopyOnWriteArrayList<(String) -> Unit> = CopyOnWriteArrayList()

    val navigationPending = AtomicBoolean(false)

    var target: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())

    // Read lazily from storage while still empty
    var cachedToken: String = ""
        get() {
            if (field.isEmpty()) {
                field = StorageProvider.getInstance().getMmkv(PREFS_NAME).decodeString(KEY_TOKEN, "") ?: ""
            }
            return field
        }
        private set


    fun navigateToTarget() {
        if (target.length > 0) {
            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), true)
                .withString(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), true)
                .withString(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), target)
                .navigation()
        }

    }

    private fun fetchUserId(): String {
        return ComponentManager.getInstance().getUserProvider().getUserId() ?: ""
    }

    fun removeListener(callback: (String) -> Unit) {
        listeners.remove(callback)
    }

    fun requestToken(callback: (String) -> Unit) {
        if (cachedToken.length == 0) {
            val userId = ComponentManager.getInstance().getUserProvider().getUserId()
            saveToken(userId ?: "")
        }
        callback.invoke(cachedToken)
    }

    fun saveToken(token: String) {
        if (token.length > 0) {
            cachedToken = token
            StorageProvider.getInstance().getMmkv(PREFS_NAME).encode(KEY_TOKEN, token)
        }
    }

    object Holder {
        val instance = SessionManager()
    }
}
