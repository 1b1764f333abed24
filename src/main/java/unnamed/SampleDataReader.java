package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleDataReader {
    public final BufferAllocator allocator;
    public final int chunkSize;
    public ChunkNode lastReadHead;
    public ChunkNode readHead;
    public long readPosition;
    public final ScratchBuffer scratch;
    public ChunkNode writeHead;

    public SampleDataReader(BufferAllocator allocator) {
        this.allocator = allocator;
        int i = allocator.chunkLength;
        this.chunkSize = i;
        this.scratch = new ScratchBuffer(32);
        ChunkNode chunkNode = new ChunkNode(0L, i);
        this.readHead = chunkNode;
        this.lastReadHead = chunkNode;
        this.writeHead = chunkNode;
    }

    public static ChunkNode readToBuffer(ChunkNode node, long offset, ByteBuffer buffer, int length) {
        while (offset >= node.endPosition) {
            node = (ChunkNode) node.next;
        }
        while (length > 0) {
            int min = Math.min(length, (int) (node.endPosition - offset));
            BufferChunk chunk = (BufferChunk) node.chunk;
            buffer.put(chunk.data, ((int) (offset - node.startPosition)) + chunk.offset, min);
            length -= min;
            offset += min;
            if (offset == node.endPosition) {
                node = (ChunkNode) node.next;
            }
        }
        return node;
    }

    public static ChunkNode readToArray(ChunkNode node, long offset, byte[] array, int length) {
        while (offset >= node.endPosition) {
            node = (ChunkNode) node.next;
        }
        int i = length;
        while (i > 0) {
            int min = Math.min(i, (int) (node.endPosition - offset));
            BufferChunk chunk = (BufferChunk) node.chunk;
            System.arraycopy(chunk.data, ((int) (offset - node.startPosition)) + chunk.offset, array, length - i, min);
            i -= min;
            offset += min;
            if (offset == node.endPosition) {
                node = (ChunkNode) node.next;
            }
        }
        return node;
    }

    public static ChunkNode readSampleData(ChunkNode node, SampleBuffer buffer, SampleExtras sampleData, ScratchBuffer scratch) {
        long j;
        int i;
        int i2;
        // Encrypted sample: the IV and the subsample layout precede the sample data
        if (buffer.hasFlag(1073741824)) {
            long j2 = sampleData.offset;
            scratch.reset(1);
            ChunkNode readToArray = readToArray(node, j2, scratch.data, 1);
            long j3 = j2 + 1;
            byte b = scratch.data[0];
            boolean z = (b & 128) != 0;
            int i3 = b & Byte.MAX_VALUE;
            SampleCryptoInfo sampleCryptoInfo = buffer.cryptoInfo;
            byte[] bArr = sampleCryptoInfo.iv;
            if (bArr == null) {
                sampleCryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(bArr, (byte) 0);
            }
            node = readToArray(readToArray, j3, sampleCryptoInfo.iv, i3);
            j = j3 + i3;
            if (z) {
                scratch.reset(2);
                node = readToArray(node, j, scratch.data, 2);
                j += 2;
                i = scratch.readUnsignedShort();
            } else {
                i = 1;
            }
            int[] iArr = sampleCryptoInfo.numBytesOfClearData;
            if (iArr == null || iArr.length < i) {
                iArr = new int[i];
            }
            int[] iArr2 = sampleCryptoInfo.numBytesOfEncryptedData;
            if (iArr2 == null || iArr2.length < i) {
                iArr2 = new int[i];
            }
            if (z) {
                int i4 = i * 6;
                scratch.reset(i4);
                ChunkNode readToArray2 = readToArray(node, j, scratch.data, i4);
                j += i4;
                scratch.setPosition(0);
                int i5 = 0;
                while (i5 < i) {
                    iArr[i5] = scratch.readUnsignedShort();
                    iArr2[i5] = scratch.readInt();
                    i5++;
                }
                node = readToArray2;
            } else {
                iArr[0] = 0;
                iArr2[0] = sampleData.size - ((int) (j - sampleData.offset));
            }
            CryptoData cryptoData = (CryptoData) sampleData.cryptoData;
            int i6 = DeviceInfo.SDK_INT;
            byte[] bArr2 = cryptoData.encryptionKey;
            byte[] bArr3 = sampleCryptoInfo.iv;
            int[] iArr3 = iArr2;
            int i7 = cryptoData.cryptoMode;
            int i8 = cryptoData.encryptedBlocks;
            int i9 = cryptoData.clearBlocks;
            sampleCryptoInfo.numSubSamples = i;
            sampleCryptoInfo.numBytesOfClearData = iArr;
            sampleCryptoInfo.numBytesOfEncryptedData = iArr3;
            sampleCryptoInfo.key = bArr2;
            sampleCryptoInfo.iv = bArr3;
            sampleCryptoInfo.mode = i7;
            sampleCryptoInfo.encryptedBlocks = i8;
            sampleCryptoInfo.clearBlocks = i9;
            MediaCodec.CryptoInfo cryptoInfo = sampleCryptoInfo.frameworkCryptoInfo;
            cryptoInfo.numSubSamples = i;
            cryptoInfo.numBytesOfClearData = iArr;
            cryptoInfo.numBytesOfEncryptedData = iArr3;
            cryptoInfo.key = bArr2;
            cryptoInfo.iv = bArr3;
            cryptoInfo.mode = i7;
            if (DeviceInfo.SDK_INT >= 24) {
                SessionStore session = sampleCryptoInfo.patternHolder;
                ((MediaCodec.CryptoInfo.Pattern) session.pattern).set(i8, i9);
                ((MediaCodec.CryptoInfo) session.cryptoInfo).setPattern((MediaCodec.CryptoInfo.Pattern) session.pattern);
            }
            long j4 = sampleData.offset;
            i2 = (int) (j - j4);
            sampleData.offset = j4 + i2;
            i = sampleData.size - i2;
            sampleData.size = i;
        }
        // Sample with supplemental data: a 4-byte sample length, the sample, then the supplemental bytes
        if (buffer.hasFlag(268435456)) {
            scratch.reset(4);
            ChunkNode readToArray3 = readToArray(node, sampleData.offset, scratch.data, 4);
            int sampleSize = scratch.readInt();
            sampleData.offset += 4;
            sampleData.size -= 4;
            buffer.ensureCapacity(sampleSize);
            ChunkNode readToBuffer = readToBuffer(readToArray3, sampleData.offset, buffer.data, sampleSize);
            sampleData.offset += sampleSize;
            int i10 = sampleData.size - sampleSize;
            sampleData.size = i10;
            ByteBuffer byteBuffer = buffer.supplementalData;
            if (byteBuffer == null || byteBuffer.capacity() < i10) {
                buffer.supplementalData = ByteBuffer.allocate(i10);
            } else {
                byteBuffer.clear();
            }
            return readToBuffer(readToBuffer, sampleData.offset, buffer.supplementalData, sampleData.size);
        }
        buffer.ensureCapacity(sampleData.size);
        return readToBuffer(node, sampleData.offset, buffer.data, sampleData.size);
    }

    public final void recycle(ChunkNode node) {
        if (((BufferChunk) node.chunk) == null) {
            return;
        }
        BufferAllocator allocator = this.allocator;
        synchronized (allocator) {
            ChunkNode chunkNode = node;
            while (chunkNode != null) {
                BufferChunk[] chunks = allocator.availableChunks;
                int i = allocator.availableCount;
                allocator.availableCount = i + 1;
                BufferChunk chunk = (BufferChunk) chunkNode.chunk;
                chunk.getClass();
                chunks[i] = chunk;
                allocator.allocatedCount--;
                chunkNode = (ChunkNode) chunkNode.next;
                if (chunkNode != null && ((BufferChunk) chunkNode.chunk) == null) {
                    chunkNode = null;
                }
            }
            allocator.notifyAll();
        }
        node.chunk = null;
        node.next = null;
    }

    public final void discardTo(long respositionPosition) {
        if (respositionPosition == -1) {
            return;
        }
        ChunkNode chunkNode;
        while (true) {
            chunkNode = this.readHead;
            if (respositionPosition < chunkNode.endPosition) {
                break;
            }
            BufferAllocator bufferAllocator = this.allocator;
            BufferChunk chunk = (BufferChunk) chunkNode.chunk;
            synchronized (bufferAllocator) {
                BufferChunk[] chunks = bufferAllocator.availableChunks;
                int i = bufferAllocator.availableCount;
                bufferAllocator.availableCount = i + 1;
                chunks[i] = chunk;
                bufferAllocator.allocatedCount--;
                bufferAllocator.notifyAll();
            }
            ChunkNode oldHead = this.readHead;
            oldHead.chunk = null;
            ChunkNode nextHead = (ChunkNode) oldHead.next;
            oldHead.next = null;
            this.readHead = nextHead;
        }
        if (this.lastReadHead.startPosition < chunkNode.startPosition) {
            this.lastReadHead = chunkNode;
        }
    }

    public final int preallocate(int length) {
        ChunkNode chunkNode = this.writeHead;
        if (((BufferChunk) chunkNode.chunk) == null) {
            BufferAllocator allocator = this.allocator;
            BufferChunk chunk;
            synchronized (allocator) {
                allocator.allocatedCount++;
                int i = allocator.availableCount;
                if (i > 0) {
                    BufferChunk[] chunks = allocator.availableChunks;
                    int i2 = i - 1;
                    allocator.availableCount = i2;
                    chunk = chunks[i2];
                    chunk.getClass();
                    BufferChunk[] chunks2 = allocator.availableChunks;
                    int i3 = allocator.availableCount;
                    chunks2[i3] = null;
                } else {
                    chunk = new BufferChunk(new byte[allocator.chunkLength], 0);
                    int i4 = allocator.allocatedCount;
                    BufferChunk[] chunks3 = allocator.availableChunks;
                    if (i4 > chunks3.length) {
                        allocator.availableChunks = (BufferChunk[]) Arrays.copyOf(chunks3, chunks3.length * 2);
                    }
                }
            }
            ChunkNode nextNode = new ChunkNode(this.writeHead.endPosition, this.chunkSize);
            chunkNode.chunk = chunk;
            chunkNode.next = nextNode;
        }
        return Math.min(length, (int) (this.writeHead.endPosition - this.readPosition));
    }
}
