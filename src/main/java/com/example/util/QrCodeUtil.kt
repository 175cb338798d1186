package com.example.util

object QrCodeUtil {
    private const val SIZE = 29

    // Simplified QR standard format encoding details for Version 3-M (44 data bytes, 70 total bytes)
    
    /**
     * Generates an array representing a Version 3-M QR matrix containing the data encoded as Byte mode.
     */
    fun generateQrMatrix(content: String): Array<BooleanArray> {
        // Version 3 is 29 modules per side (17 + 4 × 3). Both grids stay row-major, indexed
        // [row][column].
        val matrix = Array(SIZE) { BooleanArray(SIZE) { false } }
        
        // Track module types to avoid placing data bits on functional modules
        val isReserved = Array(SIZE) { BooleanArray(SIZE) { false } }

        // 1. Draw functional patterns and mark reserved zones
        drawFinderPattern(matrix, isReserved, 0, 0)
        // Finder patterns go at top-left, top-right (left = 22) and bottom-left (top = 22). They
        // are drawn first so later patterns that skip reserved cells cannot overwrite them.
        drawFinderPattern(matrix, isReserved, SIZE - 7, 0)
        drawFinderPattern(matrix, isReserved, 0, SIZE - 7)
        drawSeparators(isReserved)
        // The alignment pattern is centred on row 22, column 22 and covers rows and columns 20 to
        // 24.
        drawAlignmentPattern(matrix, isReserved, SIZE - 7, SIZE - 7)
        
        // Timing patterns
        for (i in 8 until SIZE - 8) {
            // Cells that are already reserved keep their module. The loop runs over indices 8 to
            // 20, between the separators. Even indices are dark.
            if (!isReserved[6][i]) {
                matrix[6][i] = i % 2 == 0
                isReserved[6][i] = true
            }
            if (!isReserved[i][6]) {
                matrix[i][6] = i % 2 == 0
                isReserved[i][6] = true
            }
        }

        // Dark module
        matrix[4 * 3 + 9][8] = true
        // 4 × 3 + 9 = 21, so the fixed dark module sits at row 21, column 8.
        isReserved[4 * 3 + 9][8] = true

        // Reserve format information spaces
        reserveFormatInfo(isReserved)

        // 2. Prepare data bits & Reed-Solomon error correction codes
        val dataBits = buildDataBits(content)
        // This always yields 70 codewords: 44 data codewords followed by 26 error correction
        // codewords, 560 bits in total.
        val allCodewords = generateCodewords(dataBits)

        // 3. Place data codewords in the dynamic cells
        placeDataBits(matrix, isReserved, allCodewords)

        // 4. Overlay standard error correction and masking format marks (Level M, Mask 0)
        drawFormatInfo(matrix)

        return matrix
    }

    private fun drawFinderPattern(matrix: Array<BooleanArray>, isReserved: Array<BooleanArray>, left: Int, top: Int) {
        for (r in 0 until 7) {
            for (c in 0 until 7) {
                val isOuter = (r == 0 || r == 6 || c == 0 || c == 6)
                val isInner = (r in 2..4) && (c in 2..4)
                matrix[top + r][left + c] = isOuter || isInner
                isReserved[top + r][left + c] = true
            }
        }
    }

    private fun drawSeparators(isReserved: Array<BooleanArray>) {
        // Top-left separator
        for (i in 0 until 8) {
            if (i < SIZE) isReserved[7][i] = true
            if (i < SIZE) isReserved[i][7] = true
        }
        // Top-right separator
        for (i in 0 until 8) {
            if (i + SIZE - 8 >= 0 && i + SIZE - 8 < SIZE) isReserved[7][i + SIZE - 8] = true
            if (i < SIZE) isReserved[i][SIZE - 8] = true
        }
        // Bottom-left separator
        for (i in 0 until 8) {
            if (i + SIZE - 8 >= 0 && i + SIZE - 8 < SIZE) isReserved[i + SIZE - 8][7] = true
            isReserved[SIZE - 8][i] = true
        }
    }

    private fun drawAlignmentPattern(matrix: Array<BooleanArray>, isReserved: Array<BooleanArray>, centerR: Int, centerC: Int) {
        for (r in -2..2) {
            for (c in -2..2) {
                val ar = centerR + r
                val ac = centerC + c
                if (ar in 0 until SIZE && ac in 0 until SIZE && !isReserved[ar][ac]) {
                    val isOuter = (r == -2 || r == 2 || c == -2 || c == 2)
                    val isCenter = (r == 0 && c == 0)
                    matrix[ar][ac] = isOuter || isCenter
                    isReserved[ar][ac] = true
                }
            }
        }
    }

    private fun reserveFormatInfo(isReserved: Array<BooleanArray>) {
        for (i in 0..8) {
            if (i < SIZE) isReserved[8][i] = true
            if (i < SIZE) isReserved[i][8] = true
        }
        for (i in 0..7) {
            isReserved[8][SIZE - 1 - i] = true
            isReserved[SIZE - 1 - i][8] = true
        }
    }

    private fun drawFormatInfo(matrix: Array<BooleanArray>) {
        // Format info for ECL Level M (00) mask pattern 0 (000)
        // Format string pre-calculated including error correction BCH & masking
        val formatBits = intArrayOf(1, 0, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0)
        
        // Write left block
        for (i in 0..5) {
            // The format bits skip column 6 and row 6 because the timing pattern lives there.
            // Columns 0–5, 7 and 8 take bits 0–7, then rows 7 and 5–0 take bits 8–14.
            matrix[8][i] = formatBits[i] == 1
        }
        matrix[8][7] = formatBits[6] == 1
        matrix[8][8] = formatBits[7] == 1
        matrix[7][8] = formatBits[8] == 1
        for (i in 0..5) {
            matrix[5 - i][8] = formatBits[9 + i] == 1
        }

        // Write right block
        for (i in 0..6) {
            // The same 15 bits are written a second time. Bits 0–6 go up column 8 from row 28, and
            // bits 7–14 go along row 8 from column 21 to 28.
            matrix[SIZE - 1 - i][8] = formatBits[i] == 1
        }
        for (i in 0..7) {
            matrix[8][SIZE - 8 + i] = formatBits[7 + i] == 1
        }
    }

    private fun buildDataBits(content: String): MutableList<Int> {
        val bits = mutableListOf<Int>()
        
        // Indicator for Byte encoding (0100)
        bits.addAll(listOf(0, 1, 0, 0))

        // Character count indicator (8 bits for version 1-9 Byte mode)
        val bytes = content.toByteArray(Charsets.UTF_8)
        // Anything past 41 bytes is silently dropped. 4 + 8 + 41 × 8 = 340 bits plus 4 terminator
        // bits gives 344, which is 43 bytes, so one pad byte fills the 44.
        val len = minOf(bytes.size, 41) // Keep within V3-M character limits (44 bytes total slots)
        // The count is written MSB first in 8 bits. For example, a length of 5 gives 00000101.
        for (i in 7 downTo 0) {
            bits.add((len shr i) and 1)
        }

        // Append character data bits (8 bits each)
        for (b in 0 until len) {
            val value = bytes[b].toInt() and 0xFF
            for (i in 7 downTo 0) {
                bits.add((value shr i) and 1)
            }
        }

        // Append terminator (up to 4 bits of zero)
        val capacityBits = 44 * 8
        // The terminator is shortened when fewer than 4 bits remain, so it never exceeds capacity.
        val termLen = minOf(4, capacityBits - bits.size)
        for (i in 0 until termLen) {
            bits.add(0)
        }

        // Padding to full byte
        while (bits.size % 8 != 0 && bits.size < capacityBits) {
            bits.add(0)
        }

        // Add pad bytes (11101100 and 00010001) until full
        var padToggle = false
        val pad1 = intArrayOf(1, 1, 1, 0, 1, 1, 0, 0)
        val pad2 = intArrayOf(0, 0, 0, 1, 0, 0, 0, 1)
        // Pad bytes alternate starting with pad1 until exactly 352 bits (44 bytes) are filled.
        while (bits.size < capacityBits) {
            val pad = if (!padToggle) pad1 else pad2
            for (b in pad) {
                bits.add(b)
            }
            padToggle = !padToggle
        }

        return bits
    }

    private fun generateCodewords(dataBits: List<Int>): IntArray {
        val dataCodewords = IntArray(44)
        for (i in 0 until 44) {
            var codeword = 0
            for (b in 0 until 8) {
                val idx = i * 8 + b
                if (idx < dataBits.size) {
                    // Bits are packed MSB first into each codeword.
                    codeword = (codeword shl 1) or dataBits[idx]
                }
            }
            dataCodewords[i] = codeword
        }

        // Calculate Reed-Solomon Error Correction (26 ECC codewords for V3-M)
        val rsPoly = generateRsPoly(26)
        val eccCodewords = IntArray(26)
        for (db in dataCodewords) {
            // This is polynomial long division done as a shift register. After all 44 data
            // codewords, the register holds the remainder, which forms the ECC codewords.
            val factor = eccCodewords[0] xor db
            // Shift
            for (i in 0 until 25) {
                eccCodewords[i] = eccCodewords[i + 1]
            }
            eccCodewords[25] = 0
            // Add polynomial: rsPoly is lowest power first, so x^25's coefficient is rsPoly[25]
            for (i in 0 until 26) {
                eccCodewords[i] = eccCodewords[i] xor gfMul(rsPoly[25 - i], factor)
            }
        }

        // Combine data + ECC blocks
        val result = IntArray(70) // 44 + 26
        System.arraycopy(dataCodewords, 0, result, 0, 44)
        System.arraycopy(eccCodewords, 0, result, 44, 26)
        return result
    }

    // --- Galois Field helpers ---
    private val expTable = IntArray(512)
    /**
     * The exp table is doubled to 512 entries, so a sum of two logs (at most 254 + 254 = 508)
     * indexes it directly without a mod 255.
     */
    private val logTable = IntArray(256)

    init {
        var x = 1
        for (i in 0 until 255) {
            expTable[i] = x
            expTable[i + 255] = x
            // As i runs from 0 to 254, x takes each nonzero byte value once, so every logTable
            // entry except index 0 is set.
            logTable[x] = i
            x = x shl 1
            if (x and 0x100 != 0) {
                x = x xor 0x11D // standard QR Reed-Solomon polynomial
            }
        }
    }

    private fun gfMul(a: Int, b: Int): Int {
        // Zero has no logarithm, and logTable[0] is never a valid log, so zero must be handled
        // before the lookup.
        if (a == 0 || b == 0) return 0
        return expTable[logTable[a] + logTable[b]]
    }

    private fun generateRsPoly(numEccBytes: Int): IntArray {
        // Builds the product of (x − α^i) for i from 0 to numEccBytes − 1. The result has
        // numEccBytes + 1 coefficients.
        var poly = intArrayOf(1)
        for (i in 0 until numEccBytes) {
            val nextPoly = IntArray(poly.size + 1)
            val root = expTable[i]
            for (j in poly.indices) {
                nextPoly[j] = nextPoly[j] xor gfMul(poly[j], root)
                nextPoly[j + 1] = nextPoly[j + 1] xor poly[j]
            }
            poly = nextPoly
        }
        return poly
    }

    private fun placeDataBits(matrix: Array<BooleanArray>, isReserved: Array<BooleanArray>, codewords: IntArray) {
        var bitIndex = 0
        val totalBits = codewords.size * 8

        var upward = true
        var col = SIZE - 1

        while (col > 0) {
            // Column 6 holds the vertical timing pattern. Stepping past it once shifts every later
            // two-column strip one to the left.
            if (col == 6) col-- // skip vertical timing column

            if (upward) {
                for (row in SIZE - 1 downTo 0) {
                    for (cOffset in 0..1) {
                        val c = col - cOffset
                        // Reserved cells are skipped without consuming a bit. After all 560 bits
                        // are used, the remaining free cells get 0 before masking.
                        if (!isReserved[row][c]) {
                            val bit = if (bitIndex < totalBits) {
                                val byteIdx = bitIndex / 8
                                val bitIdx = 7 - (bitIndex % 8)
                                (codewords[byteIdx] shr bitIdx) and 1
                            } else 0
                            
                            // Mask 0 evaluation formula: (row + col) % 2 == 0 -> toggle
                            val maskBit = if ((row + c) % 2 == 0) 1 else 0
                            val finalBit = bit xor maskBit
                            
                            matrix[row][c] = finalBit == 1
                            bitIndex++
                        }
                    }
                }
            } else {
                for (row in 0 until SIZE) {
                    for (cOffset in 0..1) {
                        val c = col - cOffset
                        if (!isReserved[row][c]) {
                            val bit = if (bitIndex < totalBits) {
                                val byteIdx = bitIndex / 8
                                val bitIdx = 7 - (bitIndex % 8)
                                (codewords[byteIdx] shr bitIdx) and 1
                            } else 0
                            
                            val maskBit = if ((row + c) % 2 == 0) 1 else 0
                            val finalBit = bit xor maskBit
                            
                            matrix[row][c] = finalBit == 1
                            bitIndex++
                        }
                    }
                }
            }

            // Strips alternate direction: upward on the rightmost strip, then downward, and so on,
            // moving two columns left each time.
            upward = !upward
            col -= 2
        }
    }
}
