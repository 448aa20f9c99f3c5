#!/usr/bin/env python3
# Stand-in for the image API server: pages the picture lists and album images in data/ and serves the PNGs in img/. Usage: server.py PORT
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
LISTS = {'getLatestUpdateDmList': 'zuixin', 'getDmBiZhiList': 'bizhi', 'getDmBiaoQingList': 'biaoqing', 'getDmTujiList': 'tuji'}


def load(name):
    with open(os.path.join(HERE, 'data', name + '.json'), encoding='utf-8') as f:
        return json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        name = url.path.rstrip('/').split('/')[-1]
        query = {k: int(v[0]) for k, v in parse_qs(url.query).items()}
        if name.endswith('.png'):
            path = os.path.join(HERE, 'img', name)
            if not os.path.isfile(path):
                return self.send_error(404)
            with open(path, 'rb') as f:
                return self.reply('image/png', f.read())
        if name in LISTS:
            items = load(LISTS[name])
        elif name == 'getImageList':
            items = load('images').get(str(query.get('image_set_id')), [])
        else:
            return self.send_error(404)
        page, size = query.get('page', 1), query.get('pageSize', 10)
        text = json.dumps({'data': {'list': items[(page - 1) * size:page * size]}}, ensure_ascii=False)
        self.reply('application/json; charset=utf-8', text.replace('{base}', 'http://' + self.headers['Host']).encode('utf-8'))

    def reply(self, kind, body):
        self.send_response(200)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
