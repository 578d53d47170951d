package unnamed

class ConstantsC {

    companion object {
        @JvmField
        val firstText = decodeString(byteArrayOf(), byteArrayOf())
    }
}
