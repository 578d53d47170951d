package unnamed

class ConstantsE {

    companion object {
        @JvmField
        val firstText = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val secondText = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val thirdText = decodeString(byteArrayOf(), byteArrayOf())
    }
}
