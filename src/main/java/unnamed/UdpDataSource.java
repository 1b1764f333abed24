package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends TransferDataSource {
    public final int socketTimeoutMillis;
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public boolean opened;
    public int packetRemaining;

    public UdpDataSource() {
        super(true);
        this.socketTimeoutMillis = 8000;
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                inetAddress.getClass();
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        if (this.opened) {
            this.opened = false;
            notifyTransferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(androidx.media3.datasource.DataSpec spec) throws UdpReadException {
        this.uri = spec.uri;
        String host = this.uri.getHost();
        host.getClass();
        int port = this.uri.getPort();
        notifyTransferInitializing(spec);
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            this.socket.setSoTimeout(this.socketTimeoutMillis);
        } catch (SecurityException e) {
            throw new UdpReadException(2006, e);
        } catch (IOException e) {
            throw new UdpReadException(2001, e);
        }
        this.opened = true;
        notifyTransferStarted(spec);
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws UdpReadException {
        if (length == 0) {
            return 0;
        }
        int remaining = this.packetRemaining;
        DatagramPacket datagramPacket = this.packet;
        if (remaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                throw new UdpReadException(2002, e);
            } catch (IOException e) {
                throw new UdpReadException(2001, e);
            }
            int received = datagramPacket.getLength();
            this.packetRemaining = received;
            notifyBytesTransferred(received);
        }
        int packetOffset = datagramPacket.getLength() - this.packetRemaining;
        int min = Math.min(this.packetRemaining, length);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, min);
        this.packetRemaining -= min;
        return min;
    }
}
