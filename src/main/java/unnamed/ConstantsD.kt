package unnamed

class ConstantsD {

    companion object {
        @JvmField
        val firstText = decodeString(byteArrayOf(), byteArrayOf())
    }
}
