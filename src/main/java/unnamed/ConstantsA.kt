package unnamed

class ConstantsA {

    companion object {
        @JvmField
        val firstText = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondText = decodeString(byteArrayOf(), byteArrayOf())
    }
}
