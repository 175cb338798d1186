/*
 * Turns the text into a module grid with QrCodeUtil.generateQrMatrix and paints it on a square
 * Canvas inside a clipped, padded box, so the lightColor background forms a 16 dp quiet border
 * around the code.
 */
package com.example.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Jetpack Compose Canvas view to render QR matrix format safely with custom colors.
 */
@Composable
fun QrCodeView(
    content: String,
    modifier: Modifier = Modifier,
    darkColor: Color = Color(0xFF004D40),
    lightColor: Color = Color.White
) {
    // The grid is rebuilt every time this composable runs, because the call is not wrapped in
    // remember.
    val matrix = QrCodeUtil.generateQrMatrix(content)
    val matrixSize = matrix.size

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(lightColor)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            // aspectRatio(1f) makes the height equal the width, so one side length divided by the
            // square grid's size fits every module; for example, 290 px over 29 modules gives 10
            // px each.
            val moduleSize = size.width / matrixSize
            
            // Draw background square first
            drawRect(color = lightColor, size = size)

            // Draw cells as small individual round rect elements
            for (r in 0 until matrixSize) {
                for (c in 0 until matrixSize) {
                    // The matrix is indexed row first, so r sets the y offset and c sets the x
                    // offset.
                    if (matrix[r][c]) {
                        // Each dark module covers 96% of its cell, so a 10 px cell gets a 9.6 px
                        // square with 1.5 px corner radius.
                        drawRoundRect(
                            color = darkColor,
                            topLeft = Offset(c * moduleSize, r * moduleSize),
                            size = Size(moduleSize * 0.96f, moduleSize * 0.96f),
                            cornerRadius = CornerRadius(moduleSize * 0.15f, moduleSize * 0.15f)
                        )
                    }
                }
            }
        }
    }
}
