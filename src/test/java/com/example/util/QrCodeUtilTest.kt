/*
 * Round-trips QrCodeUtil.generateQrMatrix through the ZXing decoder: the boolean matrix is painted
 * into an ARGB pixel array, and the decoded text must equal the input.
 */
package com.example.util

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test

class QrCodeUtilTest {
    /** The matrix, drawn 4 px a module with a 4-module quiet zone, reads back as its input. */
    @Test
    fun matrixDecodesToItsInput() {
        val url = "https://reader-app.example"
        val matrix = QrCodeUtil.generateQrMatrix(url)
        val scale = 4
        // Four blank modules on each side, so a 25-module matrix gives a side of (25 + 8) * 4 =
        // 132 px.
        val side = (matrix.size + 8) * scale
        val pixels = IntArray(side * side) { i ->
            val row = i / side / scale - 4
            val col = i % side / scale - 4
            // Set modules are opaque black and everything else is -1, which is 0xFFFFFFFF, opaque
            // white; the margins fall outside matrix.indices.
            if (row in matrix.indices && col in matrix.indices && matrix[row][col]) 0xFF000000.toInt() else -1
        }
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, side, pixels)))
        // PURE_BARCODE tells the reader the image holds nothing but the code, drawn squarely as
        // here.
        val result = QRCodeReader().decode(bitmap, mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals(url, result.text)
    }
}
