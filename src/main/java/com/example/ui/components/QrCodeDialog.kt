/*
 * Builds a modal that encodes one string as a QR code: a title row with a close button, the code,
 * and the same string as text. It keeps no state and leaves showing and hiding to the caller.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.example.ui.theme.CoralOrange
import com.example.util.QrCodeView

/**
 * Shows url as a QR code with the url written below it, for sharing the app from screen to
 * camera. onDismiss is reached through the close button and the dialog's own dismiss request.
 */
@Composable
fun QrCodeDialog(url: String, onDismiss: () -> Unit) {
    // Back presses and outside taps only call onDismiss; the caller must stop composing the dialog
    // for it to close.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp
        ) {
            // Centring the column centres the url text under the code when the text is narrower
            // than the dialog.
            Column(
                modifier = Modifier.padding(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SpaceBetween keeps the title at the start and the close button at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This title is a fixed Turkish string; the dialog takes no language
                    // parameter.
                    Text(
                        "QR Kod ile Paylaş",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The close button calls the same onDismiss as the dialog's dismiss request.
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, contentDescription = "Kapat", tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // QrCodeView fills the width it is given and stays square.
                QrCodeView(content = url, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(12.dp))
                // Monospace keeps each character distinct for anyone reading the link by eye; a
                // url wider than the dialog wraps onto more lines.
                Text(
                    url,
                    color = CoralOrange,
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
        }
    }
}
