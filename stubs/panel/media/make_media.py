#!/usr/bin/env python3
"""Writes the stand-in panel's stream files that declare tracks: headers and tables only, no coded media.

sample.mp4: ftyp, moov with four traks (video "und"; audio "eng" and "por"; sbtl subtitles "eng"), each with
tkhd, mdhd (language), hdlr and empty sample tables, and an empty mdat.
sample.ts: a PAT and a PMT (H.264 video; two AAC audio streams with ISO 639 descriptors "eng" and "por"; a DVB
subtitle stream "eng").
Run from this folder: python3 make_media.py
"""
import struct

MATRIX = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)


def box(kind, *payload):
    data = b"".join(payload)
    return struct.pack(">I", 8 + len(data)) + kind + data


def full(kind, flags, *payload):
    return box(kind, struct.pack(">I", flags), *payload)


def trak(track_id, handler, name, language, flags, group, volume, media_header, sample_entry, width=0, height=0):
    tkhd = full(b"tkhd", flags, struct.pack(">5I", 0, 0, track_id, 0, 10000), bytes(8),
                struct.pack(">hhhH", 0, group, volume, 0), MATRIX, struct.pack(">II", width << 16, height << 16))
    packed = sum((ord(c) - 0x60) << (10 - 5 * i) for i, c in enumerate(language))
    mdhd = full(b"mdhd", 0, struct.pack(">4I", 0, 0, 1000, 10000), struct.pack(">HH", packed, 0))
    hdlr = full(b"hdlr", 0, bytes(4), handler, bytes(12), name + b"\0")
    dinf = box(b"dinf", full(b"dref", 0, struct.pack(">I", 1), full(b"url ", 1)))
    stbl = box(b"stbl", full(b"stsd", 0, struct.pack(">I", 1), sample_entry), full(b"stts", 0, bytes(4)),
               full(b"stsc", 0, bytes(4)), full(b"stsz", 0, bytes(8)), full(b"stco", 0, bytes(4)))
    return box(b"trak", tkhd, box(b"mdia", mdhd, hdlr, box(b"minf", media_header, dinf, stbl)))


def entry(kind, *fields):
    return box(kind, bytes(6), struct.pack(">H", 1), *fields)


avc1 = entry(b"avc1", bytes(16), struct.pack(">HHII", 64, 36, 0x480000, 0x480000), bytes(4),
             struct.pack(">H", 1), bytes(32), struct.pack(">Hh", 0x18, -1))
mp4a = entry(b"mp4a", bytes(8), struct.pack(">HHHHI", 2, 16, 0, 0, 48000 << 16))
tx3g = entry(b"tx3g", struct.pack(">Ibb", 0, 1, -1), bytes(4), bytes(8), struct.pack(">HHHBB", 0, 0, 1, 0, 18),
             struct.pack(">I", 0xFFFFFFFF), box(b"ftab", struct.pack(">HHB", 1, 1, 5), b"Serif"))
vmhd = full(b"vmhd", 1, bytes(8))
smhd = full(b"smhd", 0, bytes(4))
nmhd = full(b"nmhd", 0)
mvhd = full(b"mvhd", 0, struct.pack(">4I", 0, 0, 1000, 10000), struct.pack(">IH", 0x10000, 0x100), bytes(10),
            MATRIX, bytes(24), struct.pack(">I", 5))
moov = box(b"moov", mvhd,
           trak(1, b"vide", b"VideoHandler", "und", 3, 0, 0, vmhd, avc1, 64, 36),
           trak(2, b"soun", b"SoundHandler", "eng", 3, 1, 0x100, smhd, mp4a),
           trak(3, b"soun", b"SoundHandler", "por", 2, 1, 0x100, smhd, mp4a),
           trak(4, b"sbtl", b"SubtitleHandler", "eng", 2, 2, 0, nmhd, tx3g))
with open("sample.mp4", "wb") as f:
    f.write(box(b"ftyp", b"isom", struct.pack(">I", 0x200), b"isomiso2mp41") + moov + box(b"mdat"))


def crc32_mpeg2(data):
    crc = 0xFFFFFFFF
    for byte in data:
        crc ^= byte << 24
        for _ in range(8):
            crc = ((crc << 1) ^ 0x04C11DB7 if crc & 0x80000000 else crc << 1) & 0xFFFFFFFF
    return crc


def section(table_id, body):
    length = 5 + len(body) + 4
    data = bytes([table_id, 0xB0 | length >> 8, length & 0xFF]) + struct.pack(">HBBB", 1, 0xC1, 0, 0) + body
    return data + struct.pack(">I", crc32_mpeg2(data))


def packet(pid, data):
    data = bytes([0x47, 0x40 | pid >> 8, pid & 0xFF, 0x10, 0]) + data
    return data + b"\xff" * (188 - len(data))


def stream(stream_type, pid, *descriptors):
    info = b"".join(descriptors)
    return bytes([stream_type]) + struct.pack(">HH", 0xE000 | pid, 0xF000 | len(info)) + info


def iso639(language):
    return bytes([0x0A, 4]) + language.encode() + b"\0"


def dvb_subtitles(language):
    return bytes([0x59, 8]) + language.encode() + bytes([0x10]) + struct.pack(">HH", 1, 1)


pat = section(0x00, struct.pack(">HH", 1, 0xE000 | 0x1000))
pmt = section(0x02, struct.pack(">HH", 0xE000 | 0x100, 0xF000) + stream(0x1B, 0x100)
              + stream(0x0F, 0x101, iso639("eng")) + stream(0x0F, 0x102, iso639("por"))
              + stream(0x06, 0x103, dvb_subtitles("eng")))
with open("sample.ts", "wb") as f:
    f.write(packet(0x0000, pat) + packet(0x1000, pmt))
