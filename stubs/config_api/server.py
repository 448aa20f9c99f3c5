#!/usr/bin/env python3
"""Stand-in for the app config server: answers GET conf/{paras} with config.json. Usage: server.py [PORT]"""
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "config.json")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        if "/conf/" not in self.path:
            self.send_error(404)
            return
        with open(DATA, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8081), Handler).serve_forever()
